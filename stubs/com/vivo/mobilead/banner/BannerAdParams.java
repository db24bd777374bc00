/* Stand-in for the vivo ad SDK: a banner's request. */
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public final String positionId;

    BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The placeholder never changes, so refreshing it changes nothing. */
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
