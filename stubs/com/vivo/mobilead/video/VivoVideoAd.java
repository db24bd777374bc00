/* Stand-in for the vivo ad SDK: a rewarded video whose placeholder plays to its end later on the main thread. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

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

    /** Plays a loaded video once, to the end that earns the reward, unless the network is gone by then. */
    public void showAd(final Activity activity) {
        if (!loaded) return;
        loaded = false;
        listener.onVideoStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.online(activity)) {
                    listener.onNetError("no network");
                    return;
                }
                listener.onVideoCompletion();
                listener.onRewardVerify();
                listener.onVideoCloseAfterComplete();
            }
        });
    }
}
