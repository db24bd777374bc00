/* Stand-in for the vivo union SDK (a sign-in service no registry serves): it reaches no account service. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {

    /** With no account service to reach, there is nothing to set up. */
    public static void initSdk(Context context, String appId, boolean debug) {
    }

    /** Answers after the call returns: 5 (not a vivo phone) off vivo phones, else 3 (status unknown). */
    public static void fillRealNameInfo(Activity activity, final FillRealNameCallback callback) {
        final int code = "vivo".equalsIgnoreCase(Build.MANUFACTURER) ? 3 : 5;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRealNameStatus(code);
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
