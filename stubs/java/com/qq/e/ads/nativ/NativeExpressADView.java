// Stands in for the GDT ad SDK's NativeExpressADView: a placeholder ad with a close mark; tapping it reports a click, the mark a close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) ((adSize.getHeight() > 0 ? adSize.getHeight() : 100) * density);

        TextView body = AdPlaceholder.create(context);
        body.setOnClickListener(v -> {
            if (!destroyed) listener.onADClicked(this);
        });
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        close.setOnClickListener(v -> {
            if (!destroyed) listener.onADClosed(this);
        });
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    /** Reports render success and exposure. */
    public void render() {
        if (destroyed) return;
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
    }

    /** Empties the view; it reports nothing more. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
