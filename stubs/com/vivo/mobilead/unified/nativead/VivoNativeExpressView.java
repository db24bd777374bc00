/* Stand-in for the vivo ad SDK: a native express ad's view, a placeholder with a close button. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(VivoAdManager.placeholder(context, Color.rgb(255, 152, 0)), new LayoutParams(LayoutParams.MATCH_PARENT, 600));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClose(VivoNativeExpressView.this);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Kept, though the placeholder plays no video. */
    public void setMediaListener(MediaListener listener) {
        mediaListener = listener;
    }

    public void destroy() {
        VivoAdManager.detach(this);
    }
}
