/* Stand-in for the vivo ad SDK: a banner, which loads when it is made and shows a placeholder once ready. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoBannerAd {
    private final FrameLayout adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = new FrameLayout(activity);
        VivoAdManager.getInstance().load(activity, params.positionId, new VivoAdManager.Answer() {
            @Override
            public void ready() {
                adView.addView(VivoAdManager.placeholder(adView.getContext(), Color.rgb(33, 150, 243)),
                        new FrameLayout.LayoutParams(640, 100));
                listener.onAdReady();
                listener.onAdShow();
            }

            @Override
            public void failed(VivoAdError error) {
                listener.onAdFailed(error);
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
