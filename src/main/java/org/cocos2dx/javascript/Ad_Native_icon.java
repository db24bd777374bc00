/*
 * Wraps a floating icon ad in the same singleton, callback and state shape as the other ad
 * classes. Each show destroys any existing icon, requests a new one and places it at the fixed x,
 * y position once it is ready. Show results set state and fire the one-shot callbacks. get_ad_id
 * returns null, so init_ad, show_ad and close_ad return without doing anything.
 */
package org.cocos2dx.javascript;

import android.support.annotation.NonNull;

import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.kwad.sdk.core.imageloader.core.ImageLoaderConfiguration;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements  Ad_Interface{

    public final static String TAG = "qrj";
    static Ad_Native_icon _interface;
    public static Ad_Native_icon get_interface(){
        if( _interface == null ){
            _interface = new Ad_Native_icon();
        }
        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;

    @Override
    public String get_ad_id() {
        return  null;
    }

    @Override
    public void init_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        // Sets up the image loader with default settings before any icon is requested.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
    }

    // 展示
    @Override
    public void show_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                showNativeIcon(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                hideNativeIcon();
            }
        });
    }
    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    private void do_fail_event(){
        if( _fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) { _close_event = runnable; }

    private void do_close_event() {
        if( _close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }
    int state = 0;

    //浮标初始位置X
    public final static int x = 200;
    //浮标初始位置Y
    public final static int y = 0;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    public void showNativeIcon(AppActivity app) {
        // Only one icon exists at a time, because any previous one is destroyed before the new
        // request.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }

        AdParams adParams = new AdParams.Builder(get_ad_id())
                .build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdShow() {
                // A successful show drops the fail callback, so only a failed request can run it.
                _fail_event = null;
                state = 2;
            }
            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                // A failure runs the fail callback once and marks nothing as shown.
                do_fail_event();
                state = 0;
            }
            @Override
            public void onAdReady() {
                // The icon is placed as soon as loading finishes, at x = 200, y = 0.
                vivoFloatIconAd.showAd(app,x, y);
            }
            @Override
            public void onAdClick() {
            }
            @Override
            public void onAdClose() {
                do_close_event();
            }
        });
        vivoFloatIconAd.loadAd();
    }

    public void hideNativeIcon() {
        // The null check makes repeated calls do nothing after the first.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
    }

}
