/*
 * Marker model interface that adds nothing to IModel.
 */
package com.misaza.ringtone.category.mvp;

import com.jess.arms.mvp.IModel;

public interface EmptyCategoryModel extends IModel {
}
