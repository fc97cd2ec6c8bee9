package com.misaza.basefram.issuehandle.leak;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Works around known framework leaks that keep a destroyed activity reachable.
 */
public class FixLeak {

    /**
     * Huawei ROMs keep the last served view in InputMethodManager.mLastSrvView, which holds the
     * destroyed activity. The field is cleared when it still points at a view of this activity;
     * other ROMs have no such field and nothing happens.
     */
    public static void fixHWLastSrvViewLeak(Activity activity) {
        // The application context is used, so the lookup itself keeps no reference to the
        // activity.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        try {
            // The field is looked up by name. Where it is absent, NoSuchFieldException is caught
            // below.
            Field field = InputMethodManager.class.getDeclaredField("mLastSrvView");
            field.setAccessible(true);
            Object view = field.get(imm);
            // The field is cleared only for a view of this activity. A view from another live
            // screen is left in place.
            if (view instanceof View && ((View) view).getContext() == activity) {
                field.set(imm, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // not a Huawei ROM
        }
    }
}
