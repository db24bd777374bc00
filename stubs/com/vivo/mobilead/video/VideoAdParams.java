/* Stand-in for the vivo ad SDK: a rewarded video's request. */
package com.vivo.mobilead.video;

public class VideoAdParams {
    public final String positionId;

    VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
