/*
 * Model contract whose single call emits the category list through an RxJava Observable;
 * KindModule binds KindModel to it.
 */
package com.misaza.ringtone.category.mvp;

import com.misaza.ringtone.bean.CategoryBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryModel extends IModel {

    Observable<List<CategoryBean>> getCategories();
}
