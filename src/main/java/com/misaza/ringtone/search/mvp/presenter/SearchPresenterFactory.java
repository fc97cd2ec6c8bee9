/*
 * Dagger factory for SearchPresenter: get builds the presenter from the model and view providers,
 * then injects the RxErrorHandler into the base presenter's field. Because the handler is set
 * after construction, the constructor cannot use it; newInstance alone skips that injection and
 * leaves the field unset.
 */
package com.misaza.ringtone.search.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link SearchPresenter}.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final Provider<SearchContractModel> modelProvider;

    private final Provider<SearchContractView> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public SearchPresenterFactory(Provider<SearchContractModel> modelProvider,
            Provider<SearchContractView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public SearchPresenter get() {
        // Each get reads all three providers and returns a new presenter.
        SearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
        return instance;
    }

    public static SearchPresenter newInstance(SearchContractModel model, SearchContractView searchContractView) {
        return new SearchPresenter(model, searchContractView);
    }
}
