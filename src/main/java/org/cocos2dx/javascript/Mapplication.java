/*
 * Application entry point that stores itself as a static instance and starts the vivo union SDK
 * and ad SDK in onCreate, before any activity runs. Its constants supply the ad position ids that
 * the ad classes read in their get_ad_id methods.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Mapplication extends Application {
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";
    public static final String GAME_ID = "YOUR_VIVO_GAME_ID";
    public static final String APP_ID = "YOUR_VIVO_AD_APP_ID";
    public static final String BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_POSITION_ID";
    public static final String VIDEO_ID = "YOUR_VIDEO_POSITION_ID";
    public static final String INTERST_ID = "";
    public static final String NATIVED_BANNER_ID = "";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";
    public static final String NATIVED_ICON = "";

    private static Mapplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        VivoUnionSDK.initSdk(this, GAME_ID, false);
        VivoAdManager.getInstance().init(this, APP_ID);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Mapplication getInstance(){
        return instance;
    }
}
