/*
 * Static entry points for platform tasks, each handing off to a lazily created singleton. onInit
 * starts the vivo real-name check and shows a short toast for its result. onExit opens the SDK's
 * exit flow and finishes the activity only when the player confirms.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.widget.Toast;

import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
    private static Platform instance;

    public static void application_init(){
    }


    public static void onInit(Activity activity)
    {
        // getInstance creates the shared object on first use, so onInit needs no earlier setup.
        getInstance().fillRealName(activity);
    }

    public static void onExit(Activity activity)
    {
        getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity){

    }

    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    /**
     * 实名制接口
     */
    public  void fillRealName(final Activity acti)
    {
        // The result arrives through onRealNameStatus, which only shows it to the player. Nothing
        // is returned to the caller or stored.
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback()
        {
            @Override
            public void onRealNameStatus(int resultCode)
            {
                // Codes 0 to 5 each get a toast, and any other code shows nothing.
                switch (resultCode)
                {
                    case 0:
                        Toast.makeText(acti,"用户已实名制",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti,"实名制成功",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti,"实名制失败",Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(acti,"实名状态未知",Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(acti,"apk版本不支持，请去应用商店更新vivo服务安全插件",Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(acti,"非vivo手机不支持",Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            /**
             * 0：用户已实名制
             * 1：实名制成功
             * 2：实名制失败
             * 3：实名状态未知
             * 4：apk版本不支持，请去应用商店更新vivo服务安全插件
             * 5：非vivo手机不支持
             */
        });
    }

    public  void close_yindao(final Activity acti)
    {
        VivoUnionSDK.exit(acti, new VivoExitCallback()
        {
            @Override
            public void onExitCancel()
            {

            }

            @Override
            public void onExitConfirm()
            {
                acti.finish();
            }
        });

    }


}
