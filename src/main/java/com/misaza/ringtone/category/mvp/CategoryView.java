/*
 * Marker view interface that adds nothing to BaseView.
 */
package com.misaza.ringtone.category.mvp;

import com.misaza.baseproject.mvp.view.BaseView;

public interface CategoryView extends BaseView {
}
