package com.misaza.baseproject.mvp.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.mvp.adapter.AdapterEmpty;

/**
 * Switches what a list's empty view says (AdapterEmpty.STATUS_*).
 */
public class AdapterHelpUtil {

    /** Does nothing for a null adapter or one without an AdapterEmpty. */
    public static void toggleEmptyStatus(BaseQuickAdapter adapter, int status) {
        if (adapter == null) {
            return;
        }
        View emptyView = adapter.getEmptyView();
        if (emptyView instanceof AdapterEmpty) {
            ((AdapterEmpty) emptyView).setStatus(status);
        }
    }
}
