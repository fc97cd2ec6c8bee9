/*
 * Pairs an EmptyCategoryModel with a CategoryView for the sub-kind screen and adds no behaviour to
 * BasePresenter. Its errorHandler is set after construction by SubKindPresenterMembersInjector.
 */
package com.misaza.ringtone.kind.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.misaza.ringtone.category.mvp.CategoryView;
import com.misaza.ringtone.category.mvp.EmptyCategoryModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SubKindPresenter extends BasePresenter<EmptyCategoryModel, CategoryView>
{
    RxErrorHandler errorHandler;

    public SubKindPresenter(EmptyCategoryModel model, CategoryView rootView) {
        super(model, rootView);
    }
}
