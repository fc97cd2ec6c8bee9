// Stand-in helper of the GDT ad SDK stand-in: the blank placeholder view shown where an ad would be.
package com.qq.e.comm.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {

    private AdPlaceholder() {
    }

    /** A light grey view with the word 广告. */
    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xff999999);
        view.setBackgroundColor(0xffeeeeee);
        return view;
    }
}
