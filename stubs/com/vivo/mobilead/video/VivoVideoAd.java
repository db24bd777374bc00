/* Stand-in for the vivo ad SDK: a rewarded video whose placeholder plays to its end at once. */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, params.positionId, new VivoAdManager.Answer() {
            @Override
            public void ready() {
                loaded = true;
                listener.onAdLoad();
            }

            @Override
            public void failed(VivoAdError error) {
                listener.onAdFailed(error.getMsg());
            }
        });
    }

    /** Plays a loaded video once, to the end that earns the reward. */
    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
