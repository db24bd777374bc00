/*
 * Launches AppActivity under Robolectric and runs its main looper for about 2 s so that posted SDK
 * answers arrive. It then prints to standard output the toast count and latest toast, the content
 * view tree with each view's visibility, and the log lines from the app's own tags. It asserts
 * nothing, so it passes whatever the screen shows.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command. The host launches the app from its manifest, lets it
 * run about 2 s, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws InterruptedException {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // 40 rounds, each an idle plus a 50 ms sleep, make the 2 s.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("toasts shown: " + ShadowToast.shownToastCount() + ", the latest: "
                + ShadowToast.getTextOfLatestToast());
        print(activity.findViewById(android.R.id.content), "");
        // Only lines tagged "test", the interstitial's TAG or the bridge's TAG are printed, which
        // keeps framework logs out.
        List<String> appTags = Arrays.asList("test", Ad_Native_Interst.TAG, Cocos2dxJavascriptJavaBridge.TAG);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (appTags.contains(item.tag)) System.out.println("log " + item.tag + ": " + item.msg);
        }
    }

    /**
     * Prints depth-first with two more spaces per level, so a grandchild of the content frame gets
     * four. Any visibility other than VISIBLE or INVISIBLE prints as GONE.
     */
    private static void print(View view, String indent) {
        String visibility = view.getVisibility() == View.VISIBLE ? "VISIBLE"
                : view.getVisibility() == View.INVISIBLE ? "INVISIBLE" : "GONE";
        System.out.println(indent + view.getClass().getSimpleName() + " " + visibility);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
