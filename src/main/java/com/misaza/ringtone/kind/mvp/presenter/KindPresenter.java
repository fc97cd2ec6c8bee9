/*
 * Loads the category tree for the kind screen and flattens it into one list for a refreshable
 * view. loadKindList only asks the view to refresh, and getAdapterData sends the model's category
 * request tagged DATA_REFRESH. When that request succeeds, each category becomes a header KindBean
 * followed by one KindBean per subcategory, and the flat list goes to the base success handler.
 * Completion, errors, events and destruction all defer to BaseRefreshPresenter.
 */
package com.misaza.ringtone.kind.mvp.presenter;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.Constants;
import com.misaza.baseproject.mvp.QueryParams;
import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.misaza.baseproject.network.exception.ApiException;
import com.misaza.ringtone.bean.CategoryBean;
import com.misaza.ringtone.bean.KindBean;
import com.misaza.ringtone.bean.SubCategoryBean;
import com.misaza.ringtone.category.mvp.CategoryModel;
import com.misaza.ringtone.category.mvp.CategoryRefreshView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class KindPresenter extends BaseRefreshPresenter<CategoryModel, CategoryRefreshView> {
    RxErrorHandler errorHandler;

    public KindPresenter(CategoryModel model, CategoryRefreshView rootView) {
        super(model, rootView);
    }

    public void loadKindList() {
        mRootView.refreshData();
    }

    @Override
    protected void getAdapterData(QueryParams queryParams) {
        // The query parameters are ignored; every call requests the full category list under the
        // DATA_REFRESH code.
        requestUnCode(mModel.getCategories(), Constants.NetRequetFlag.DATA_REFRESH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestComplete(int reqCode) {
        super.onRequestComplete(reqCode);
    }

    @Override
    public void onDataOOrLSuccess(int reqCode, Object data) {
        // A result with any other request code is dropped here and never reaches the base handler.
        if (reqCode == Constants.NetRequetFlag.DATA_REFRESH) {
            List<KindBean> kindBeans = new ArrayList<>();
            // This unchecked cast relies on DATA_REFRESH results being the List<CategoryBean> from
            // getCategories.
            List<CategoryBean> list = (List<CategoryBean>) data;
            // Headers and children are interleaved in source order. For example, categories with 3
            // and 2 subcategories give 7 items: header, 3 children, header, 2 children.
            for (CategoryBean categoryBean : list) {
                kindBeans.add(new KindBean(true, categoryBean.getCategory()));
                List<SubCategoryBean> subCategoryBeans = categoryBean.getSubList();
                // A category with an empty sub list still adds its header.
                for (SubCategoryBean subCategoryBean : subCategoryBeans) {
                    kindBeans.add(new KindBean(subCategoryBean));
                }
            }
            // The flattened KindBean list replaces the raw category data before the base class
            // sees it.
            super.onDataOOrLSuccess(reqCode, kindBeans);
            return;
        }
    }

    @Override
    public void onErrorData(int reqCode, ApiException e) {
        super.onErrorData(reqCode, e);
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }
}
