/*
 * Refreshable view contract that adds a refreshData() callback to BaseRefreshView.
 */
package com.misaza.ringtone.category.mvp;

import com.misaza.baseproject.mvp.view.BaseRefreshView;

public interface CategoryRefreshView extends BaseRefreshView {

    void refreshData();
}
