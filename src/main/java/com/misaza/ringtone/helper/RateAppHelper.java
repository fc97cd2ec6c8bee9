package com.misaza.ringtone.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.misaza.ringtone.R;

/**
 * Asks for a store rating: on the PROMPT_INTERVAL-th start, and once more on the
 * LATER_THRESHOLD-th start if the user did not go to rate the first time.
 */
public class RateAppHelper {
    /** The start on which the rating prompt first shows. */
    public static final int PROMPT_INTERVAL = 5;
    /** The start on which the prompt shows again after "later". */
    public static final int LATER_THRESHOLD = 15;

    private static final String PREFS = "rate_app";
    private static final String KEY_START_COUNT = "start_count";

    public static int getStartCount(Context context) {
        return prefs(context).getInt(KEY_START_COUNT, 0);
    }

    public static void setStartCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_START_COUNT, count).apply();
    }

    /**
     * Shows the prompt. "去评分" opens the app's page in the store and moves the start count past
     * the last prompt, so no second prompt follows; "以后再说" only closes it.
     */
    public static void showRatingDialog(final Context context, final int startCount) {
        new AlertDialog.Builder(context)
                .setTitle("喜欢" + context.getString(R.string.app_name) + "吗？")
                .setMessage("如果觉得好用，请到应用市场给我们一个好评吧！")
                .setPositiveButton("去评分", (dialog, which) -> {
                    setStartCount(context, Math.max(startCount, LATER_THRESHOLD));
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("未找到应用市场");
                    }
                })
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
