/*
 * Shows a native express ad as an interstitial over the game through a shared singleton that
 * preloads the next ad while the current one is on screen. init_ad must run first: it builds the
 * hidden container and starts a delayed load, and the load's listener stores the ready view in
 * ad_data. show_ad and close_ad move to the UI thread. A show uses up ad_data and queues another
 * load, and a failed load retries after the same one-second delay. state and two one-shot
 * callbacks carry results back to the caller.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtevia.tqqs.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements  Ad_Interface{

    public final static String TAG = "qrj";
    /**
     * Created lazily on the first get_interface call and shared by all callers, so the callbacks,
     * state and loaded ad below are global.
     */
    static Ad_Native_Interst _interface;
    public static Ad_Native_Interst get_interface(){
        if( _interface == null ){
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    /**
     * One-shot callbacks: each runs at most once per registration, because do_fail_event and
     * do_close_event null the field right after running it.
     */
    Runnable _fail_event;
    Runnable _close_event;


    @Override
    public String get_ad_id() {
        return  Mapplication.NATIVED_INSTERST;
    }

    @Override
    public void init_ad(AppActivity activity) {
        if( get_ad_id() == null) return;

        // The layout must exist before any show or close, since show_native and close_native use
        // nativeExpressContainer without a null check.
        init_layout(activity);
        load_native_interst(activity);
    }

    // 展示
    @Override
    public void show_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                show_native(activity);
            }
        });

    }

    @Override
    public void close_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                close_native(activity);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    private void do_fail_event(){
        Log.v(TAG , "do_fail_event!!!");
        if( _fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) { _close_event = runnable; }

    private void do_close_event() {
        Log.v(TAG , "do_close_event!!!");
        if( _close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return this.state;
    }
    /**
     * 0 means nothing is on screen. show_native sets 2 after displaying an ad, and close_native or
     * a show with no ad ready set it back to 0.
     */
    int state = 0;

    private FrameLayout nativeExpressContainer;
    /**
     * Adds a full-screen vertical layout on top of the activity content, inflates the ad layout
     * into it and keeps fl_container as the target. The container starts INVISIBLE, so nothing is
     * drawn until an ad is shown.
     */
    public void init_layout(AppActivity activity){

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParam.gravity = Gravity.CENTER;
        activity.addContentView(layout, layoutParam);

        layout.addView(activity.getLayoutInflater().inflate(R.layout.activity_native_express, null));
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        nativeExpressContainer.setVisibility(View.INVISIBLE);

    }

    private synchronized void load_native_interst(AppActivity app){
        // While a load thread is still waiting, further calls return here, so several requests
        // made within its one-second delay collapse into one load.
        if( _load_ad_thread != null ) return;
        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The one-second pause spaces out reloads. After repeated failures, for
                    // example, each retry starts about one second after the previous onAdFailed.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LoadVivoNativeExpressAd(app);
                _load_ad_thread = null;
            }
        };
        _load_ad_thread.start();
    }
    private Thread _load_ad_thread = null;
    private void  LoadVivoNativeExpressAd(AppActivity app) {
        AdParams.Builder adParamsBuilder  = new AdParams.Builder(get_ad_id());
        adParamsBuilder.setVideoPolicy(2);
        UnifiedVivoNativeExpressAd nativeExpressAd = new UnifiedVivoNativeExpressAd(app, adParamsBuilder.build(), new UnifiedVivoNativeExpressAdListener() {
            // Listener-local handle to this request's view, used to destroy it on close or
            // failure. ad_data is the shared copy that show_native uses up.
            VivoNativeExpressView _data;
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("test", "onAdReady................");
                if (vivoNativeExpressView != null) {
                    ad_data = vivoNativeExpressView;
                    _data = vivoNativeExpressView;
                }else{
                    // A ready callback without a view counts as a failed load and triggers another
                    // attempt.
                    load_native_interst(app);
                }
            }


            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // Closing runs the caller's close callback first, then hides and empties the
                // container and releases the view.
                do_close_event();
                close_native(app);
                if( _data != null) {
                    _data.destroy();
                    _data= null;
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("test", "onAdFailed................" + vivoAdError.getMsg()
                        + "---" + vivoAdError.getCode());
                if( _data != null) {
                    _data.destroy();
                    _data= null;
                }
                // Retries with no limit, and each attempt waits one second in load_native_interst.
                load_native_interst(app);
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }
        });
        nativeExpressAd.loadAd();
    }


    /**
     * The ad ready to show: set by onAdReady, then read and cleared by show_native, so each loaded
     * view is displayed once.
     */
    private VivoNativeExpressView ad_data;
    private void display_NativeAD(VivoNativeExpressView vivoNativeExpressView) {
        if (vivoNativeExpressView == null) {
            return;
        }
        vivoNativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());
            }

            @Override
            public void onVideoCached() {
            }
        });
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(vivoNativeExpressView, new  FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void show_native(AppActivity activity){
       // No ad is loaded yet, so this reports failure through the one-shot fail callback, marks
       // the ad hidden and starts a load for the next show.
       if( ad_data == null) {
           do_fail_event();
           this.state = 0;
           load_native_interst(activity);
        }else {
           display_NativeAD(ad_data);
           nativeExpressContainer.setVisibility(View.VISIBLE);
           // Cleared so the same view is not shown twice, then a new load is queued to refill it.
           ad_data = null;
           load_native_interst(activity);
           state = 2;
           // Drops the fail callback so it cannot fire for a show that already succeeded.
           _fail_event = null;
       }
    }

    private void close_native(AppActivity activity){
       this.state = 0;
       nativeExpressContainer.removeAllViews();
       nativeExpressContainer.setVisibility(View.INVISIBLE);
    }

}
