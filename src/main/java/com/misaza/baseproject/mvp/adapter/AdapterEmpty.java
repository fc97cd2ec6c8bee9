/*
 * A centred vertical column of a spinner over grey text, with three states: setStatus switches
 * between them, showing the spinner only while loading, and the view starts in the loading state.
 */
package com.misaza.baseproject.mvp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The view a list shows while it has no rows: loading, no data, or a failed load.
 */
public class AdapterEmpty extends LinearLayout {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;

    private final ProgressBar progressBar;
    private final TextView textView;

    public AdapterEmpty(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 32dp converted to pixels: on a density-2.0 screen, (int) (32 * 2.0) gives 64 px on every
        // side.
        int padding = (int) (32 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xff999999);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setStatus(STATUS_LOADING);
    }

    public void setStatus(int status) {
        progressBar.setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        switch (status) {
            case STATUS_EMPTY:
                textView.setText("暂无数据");
                break;
            case STATUS_ERROR:
                textView.setText("加载失败，下拉刷新重试");
                break;
            // Any code other than EMPTY or ERROR gets the loading text, but the spinner shows only
            // for exactly STATUS_LOADING, so an unknown code shows the loading text with no
            // spinner.
            default:
                textView.setText("加载中...");
                break;
        }
    }
}
