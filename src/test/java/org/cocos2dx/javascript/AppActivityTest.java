/*
 * Robolectric tests that start AppActivity and check what its set-up leaves on screen, the exit
 * dialog, each ad type's show and close, and the scripts a rewarded video reports through
 * Cocos2dxJavascriptJavaBridge, which logs them. The SDK classes answer loads, real-name checks
 * and playback by posting to the main looper, so results appear only after that looper is idled:
 * launch idles it once, and waitForLog keeps idling while it polls the log. Tests that wait twice
 * clear ShadowLog first, so an earlier line cannot satisfy the later wait. The last test reads the
 * app's declared and requested permissions from its package info.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evtevia.tqqs.vivo.Manifest;
import com.evtevia.tqqs.vivo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner gives each test a simulated Android framework, so the activity, its
 * views, toasts, dialogs and logs can be inspected on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Builds the activity through create, start and resume, then idles the main looper so that
     * tasks posted during onCreate have run before the test looks, such as the real-name answer
     * VivoUnionSDK posts.
     */
    static AppActivity launch() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper until a log line holds text, for at most 5 s. */
    static boolean waitForLog(String text) throws InterruptedException {
        // 100 rounds of 50 ms make the 5 s. Idling before each scan lets answers posted since the
        // last round log first. The scan covers every line since the last ShadowLog.clear(), so an
        // older match also returns true.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg.contains(text)) return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Finds the banner's holder as the first direct child of the content frame whose gravity is
     * exactly CENTER|BOTTOM, and returns null when no child matches. The cast assumes each child
     * carries FrameLayout.LayoutParams.
     */
    static ViewGroup bannerWrapper(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // An equality test, not a flag test, so a child with extra gravity flags would not
            // match.
            if (((FrameLayout.LayoutParams) child.getLayoutParams()).gravity == (Gravity.CENTER | Gravity.BOTTOM)) {
                return (ViewGroup) child;
            }
        }
        return null;
    }

    @Test
    public void startSetsUpTheAppAndAllAds() throws Exception {
        AppActivity activity = launch();
        assertEquals(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        // Robolectric's default manufacturer is not vivo, so VivoUnionSDK.fillRealNameInfo answers
        // 5, and this is the toast the app shows for that answer.
        assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());
        // Before any show, the banner holder is GONE and the interstitial container is INVISIBLE.
        assertEquals(View.GONE, bannerWrapper(activity).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fl_container).getVisibility());
        // The banner only loads where the ad SDK was set up with APP_ID.
        assertTrue(waitForLog("onAdReady: Bottom"));
    }

    @Test
    public void realNameCheckOnAVivoPhoneShowsStatusUnknown() {
        // With the manufacturer set to vivo, fillRealNameInfo answers 3 instead, which gives the
        // status-unknown toast.
        ShadowBuild.setManufacturer("vivo");
        launch();
        assertEquals("实名状态未知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitDialogWhichCancelsOrFinishes() {
        AppActivity activity = launch();
        // VivoUnionSDK.exit puts cancel on the negative button and confirm on the positive one.
        // The looper is idled after each click so that work the callback posts has run before
        // isFinishing is read.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAndCloses() {
        AppActivity activity = launch();
        ViewGroup wrapper = bannerWrapper(activity);
        Ad_banner.get_interface().show_ad(activity);
        assertEquals(View.VISIBLE, wrapper.getVisibility());
        Ad_banner.get_interface().close_ad(activity);
        // Closing leaves the holder INVISIBLE, not GONE as it was after launch.
        assertEquals(View.INVISIBLE, wrapper.getVisibility());
    }

    @Test
    public void nativeInterstitialShowsClosesAndFailsWithoutAnAd() throws Exception {
        AppActivity activity = launch();
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        // Loads answer on a later looper pass, so waiting for the ready log makes sure an ad is
        // held before show_ad.
        assertTrue(waitForLog("onAdReady....."));
        List<String> events = new ArrayList<>();
        ad.set_fail_event(() -> events.add("fail"));
        ad.set_close_event(() -> events.add("close"));

        ad.show_ad(activity);
        FrameLayout container = activity.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The state is 2 while the ad is on screen and 0 once it is closed.
        assertEquals(2, ad.get_state());
        // The container's first child is the VivoNativeExpressView. Its second child is the close
        // button, since the placeholder is added first, and clicking the button calls onAdClose.
        Button close = (Button) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
        close.performClick();
        assertEquals(Arrays.asList("close"), events);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(0, ad.get_state());

        // The shown ad was used up and the next one waits 1 s: this show has none.
        ad.set_fail_event(() -> events.add("fail"));
        // Cleared so that the final wait matches the reload's ready log, not the first load's.
        ShadowLog.clear();
        ad.show_ad(activity);
        // The fail event has already run inside show_ad with no looper idle in between, and the
        // state stays 0.
        assertEquals(Arrays.asList("close", "fail"), events);
        assertEquals(0, ad.get_state());
        assertTrue(waitForLog("onAdReady....."));
    }

    @Test
    public void rewardedVideoReportsItsRewardOrItsFailureToTheScripts() throws Exception {
        AppActivity activity = launch();
        // The video loaded during launch's idle, and VivoVideoAd plays it on a later pass. The
        // reward should reach the scripts as video_end(true), which callJs_video_end evaluates
        // through runOnGLThread; under Cocos2dxActivity here, that runs on the UI thread.
        Ad_RewardVideo.get_interface().show_ad(activity);
        assertTrue(waitForLog("evalString: video_end(true)"));

        // The network goes after the video has loaded, before it plays.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowLog.clear();
        Ad_RewardVideo.get_interface().show_ad(activity);
        // Posting the network change rather than making it now lets tasks already queued on the
        // main looper run first with the network up. VivoVideoAd's playback then finds no network
        // and calls onNetError, and the scripts should get false.
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(connectivity).setActiveNetworkInfo(null));
        assertTrue(waitForLog("evalString: video_end(false)"));

        ShadowLog.clear();
        // The network is still gone, so VivoAdManager.load fails with no network; the app should
        // report false and show the no-ad toast.
        Ad_RewardVideo.get_interface().show_ad(activity);
        assertTrue(waitForLog("evalString: video_end(false)"));
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatIconIsSwitchedOff() {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int children = content.getChildCount();
        // After the show, the test expects no new view and a state of 0, so
        // UnifiedVivoFloatIconAd.showAd, which would add a view to the content frame, must not be
        // reached. The idle lets any posted work run before the children are counted.
        Ad_Native_icon.get_interface().show_ad(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children, content.getChildCount());
        assertEquals(0, Ad_Native_icon.get_interface().get_state());
    }

    @Test
    public void manifestDeclaresAndUsesBothSdkPermissions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS fills permissions with the <permission> entries the package declares,
        // and requestedPermissions with its <uses-permission> entries.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> declared = new ArrayList<>();
        for (PermissionInfo permission : info.permissions) declared.add(permission.name);
        List<String> used = Arrays.asList(info.requestedPermissions);
        for (String name : new String[] {Manifest.permission.KW_SDK_BROADCAST, Manifest.permission.TT_PANGOLIN}) {
            // The permission name is the failure message, so a failing assert names the permission
            // that is missing.
            assertTrue(name, declared.contains(name));
            assertTrue(name, used.contains(name));
        }
    }
}
