/*
 * Holds the view given at construction and binds SearchModel as the search contract model. Its
 * provide methods are package-private, so only the factories in this package call them.
 */
package com.misaza.ringtone.search.di.module;

import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;
import com.misaza.ringtone.search.mvp.model.SearchModel;

public class SearchModule {
    private SearchContractView view;

    /**
     * 构建SearchModule时,将View的实现类传进来
     */
    public SearchModule(SearchContractView view) {
        this.view = view;
    }

    SearchContractView provideView() {
        return this.view;
    }

    SearchContractModel provideModel(SearchModel model) {
        return model;
    }
}
