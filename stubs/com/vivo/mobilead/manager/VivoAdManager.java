/* Stand-in for the vivo ad SDK (an ad service no registry serves): it serves plain placeholder ads, no real ones. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;

    /** How a load ends. */
    public interface Answer {
        void ready();

        void failed(VivoAdError error);
    }

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }

    /** Answers later on the main thread, never inside the call. */
    public void load(final Context context, final String positionId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mediaId == null || mediaId.isEmpty()) {
                    answer.failed(new VivoAdError(1, "ad sdk not set up"));
                } else if (positionId == null || positionId.isEmpty()) {
                    answer.failed(new VivoAdError(2, "empty position id"));
                } else if (!online(context)) {
                    answer.failed(new VivoAdError(3, "no network"));
                } else {
                    answer.ready();
                }
            }
        });
    }

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** A placeholder ad: one solid shape. */
    public static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    public static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
