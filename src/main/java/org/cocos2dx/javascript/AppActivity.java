package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It sets up the real-name check and the four ad types, and reports a
 * video's result to the game's scripts.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Platform.onInit(this);
        Ad_banner.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_Native_icon.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    @Override
    public void onBackPressed() {
        // The exit dialog decides whether the activity finishes.
        Platform.onExit(this);
    }

    public static void callJs_video_end(final boolean success) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("video_end(" + success + ")");
            }
        });
    }
}
