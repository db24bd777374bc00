/*
 * Shows a bottom-centered banner ad that is created once and afterwards only switched between
 * visible and hidden. init_ad must run first: it adds a wrap-content layout to the activity,
 * builds the banner with a 30-second refresh interval and inserts its view hidden. show_ad and
 * close_ad post the visibility change to the UI thread. The SDK listener only logs events.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements  Ad_Interface{

    private static final String TAG = "qrj";
    static Ad_banner _interface;
    public static Ad_banner get_interface(){
        if( _interface == null ){
            _interface = new Ad_banner();
        }
        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;


    @Override
    public String get_ad_id() {
        return  Mapplication.BANNER_ID;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // With a null id no layout is built, so later show and close calls find adMiniLayout null
        // and do nothing.
        if( get_ad_id() == null) return;
        initVivoBanner(activity);
    }

    // 展示
    @Override
    public void show_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if( get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        _fail_event = runnable;
    }

    /**
     * Public so that code outside this class can fire it. The callback runs at most once per
     * registration.
     */
    public void do_fail_event(){
        if( _fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        _close_event = runnable;
    }

    public void do_close_event() {
        if( _close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return this.state;
    }
    int state = 0;

    // vivo banner
    private VivoBannerAd mBottomVivoBannerAd;
    private LinearLayout adMiniLayout;


    private void initVivoBanner(AppActivity activity) {

        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Combining center and bottom gravity places the layout at the bottom middle of the
        // screen.
        layoutParam.gravity = Gravity.CENTER | Gravity.BOTTOM;
        activity.addContentView(adMiniLayout, layoutParam);

        //底部banner广告
        BannerAdParams.Builder bottomBuilder = new BannerAdParams.Builder(get_ad_id());
        // Asks the SDK to refresh the banner every 30 seconds.
        bottomBuilder.setRefreshIntervalSeconds(30);
        mBottomVivoBannerAd = new VivoBannerAd(activity, bottomBuilder.build(), new IAdListener() {
            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        // The ad view is added before hiding, so show_banner only needs to change visibility.
        adMiniLayout.addView(mBottomVivoBannerAd.getAdView());
        // GONE also leaves the layout out of measurement until the first show.
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner(){
        if( adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    private void close_banner(){
        if( adMiniLayout != null) {
            // INVISIBLE, unlike the GONE used at init, keeps the banner's space in the layout
            // while it is hidden.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }

}
