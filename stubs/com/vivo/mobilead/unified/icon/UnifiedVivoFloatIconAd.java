/* Stand-in for the vivo ad SDK: a float icon, shown as a small placeholder. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, params.positionId, new VivoAdManager.Answer() {
            @Override
            public void ready() {
                listener.onAdReady();
            }

            @Override
            public void failed(VivoAdError error) {
                listener.onAdFailed(error);
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        destroy();
        icon = VivoAdManager.placeholder(activity, Color.rgb(76, 175, 80));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120, Gravity.TOP | Gravity.START);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(icon, params);
        listener.onAdShow();
    }

    public void destroy() {
        VivoAdManager.detach(icon);
    }
}
