package com.misaza.baseproject.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.misaza.baseproject.data.entity.Version;

/**
 * Tells the user that a newer version exists; a tap closes it.
 */
public class AppUpdateDialog extends PopupWindow {

    public AppUpdateDialog(FragmentActivity activity, Version version) {
        super(activity);
        TextView content = new TextView(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        content.setTextColor(0xff333333);
        content.setText("发现新版本（" + version.getVersionCode() + "），请到应用市场更新");
        content.setOnClickListener(v -> dismiss());
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
