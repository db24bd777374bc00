/*
 * Plays a rewarded video and reports the outcome to the game through AppActivity.callJs_video_end.
 * show_ad moves to the UI thread, where showVivoVideo creates an ad, loads it and shows it from
 * that ad's own onAdLoad callback. Only onRewardVerify reports true. Load failures, playback
 * errors and network errors report false. init_ad and close_ad do nothing, so no setup call is
 * needed first.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface{

    public final static String TAG = "qrj";
    static Ad_RewardVideo _interface;
    public static Ad_RewardVideo get_interface(){
        if( _interface == null ){
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    /**
     * Each callback runs at most once per registration, because do_fail_event and do_close_event
     * null the field after running it.
     */
    Runnable _fail_event = null;
    Runnable _close_event = null;


    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

    @Override
    public void init_ad(AppActivity activity) {

    }

    // 展示
    @Override
    public void show_ad(AppActivity app) {
        // A null id skips the request entirely, so no result is reported.
        if( get_ad_id() == null) return;
        app.runOnUiThread(new Runnable() {
            public void run() {
                showVivoVideo(app);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {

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

    private VivoVideoAd mVivoVideoAd;
    /**
     * Each call builds a new VivoVideoAd and overwrites mVivoVideoAd. Each listener shows its own
     * ad when that ad finishes loading.
     */
    private void showVivoVideo(AppActivity mainActivity) {
        // The listener is built inside the constructor call and cannot name the object being
        // created. This final one-element array is filled right after construction and read later
        // in onAdLoad.
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        mVivoVideoAd = ad[0] = new VivoVideoAd(mainActivity, new VideoAdParams.Builder(get_ad_id()).build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                ad[0].showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String msg) {
                // 加载失败回调
                Log.e("test", "video onAdFailed " + msg);
                // On a load failure the player sees a long toast and the game receives false.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCached() {
                // 视频下载完成回调
            }

            @Override
            public void onVideoStart() {
                // 开始播放回调
            }

            @Override
            public void onVideoCompletion() {
                // 播放完成回调
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int closeType) {
                // 点击关闭回调
                Log.e("test", "video onVideoClose " + closeType);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                // 点击完成后关闭按钮回调
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            // Playback and network errors report false to the script side; closes are only logged.
            @Override
            public void onVideoError(String msg) {
                // 播放失败回调
                Log.e("test", "video onVideoError " + msg);
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String msg) {
                // 用户无网络回调
                Log.e("test", "video onNetError " + msg);
                AppActivity.callJs_video_end(false);
            }

            // The only path that passes true. Completion and close callbacks only log, so a reward
            // depends on this verification callback.
            @Override
            public void onRewardVerify() {
                // 奖励验证回调
                AppActivity.callJs_video_end(true);
            }

            // The frequency and request-limit callbacks report nothing, so the game gets no result
            // in those cases.
            @Override
            public void onFrequency() {
            }

            @Override
            public void onRequestLimit() {
            }
        });
        mVivoVideoAd.loadAd();
    }

}
