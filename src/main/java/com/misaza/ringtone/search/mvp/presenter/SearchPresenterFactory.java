package com.misaza.ringtone.search.mvp.presenter;

import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;

import d.c.b_2;

/**
 * Factory for {@link SearchPresenter}.
 */
public final class SearchPresenterFactory implements b_2<SearchPresenter> {

    /**
     * Builds a presenter directly from an already resolved model and view.
     */
    public static SearchPresenter newInstance(SearchContractModel model, SearchContractView searchContractView) {
        return new SearchPresenter(model, searchContractView);
    }
}
