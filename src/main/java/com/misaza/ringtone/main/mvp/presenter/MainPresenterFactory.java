/*
 * Dagger factory that assembles a MainPresenter by hand. It pulls the model and view from their
 * providers for the constructor, then fills the base-class error handler and the presenter's own
 * permissions, error handler and application fields. get delegates to the static newPresenter, so
 * each call builds a fresh presenter and asks every provider again; create is a static shortcut
 * for the constructor.
 */
package com.misaza.ringtone.main.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.base.contract.ContractModel;
import com.misaza.ringtone.base.contract.ContractView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//
// MainPresenter 工厂
//
public final class MainPresenterFactory implements Factory<MainPresenter>
{
    /**
     * One provider per dependency; they are only stored here and read when get runs, so a provider
     * that fails surfaces at that point, not at construction.
     */
    private final Provider<ContractModel>      modelProvider;
    private final Provider<ContractView>       viewProvider;
    private final Provider<RxErrorHandler>     errorHandlerProvider;
    private final Provider<RxPermissions>      permissionsProvider;
    private final Provider<Application>        applicationProvider;

    public MainPresenterFactory(Provider<ContractModel> modelProvider,
                                Provider<ContractView> viewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<RxPermissions> permissionsProvider,
                                Provider<Application> applicationProvider)
    {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.permissionsProvider = permissionsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainPresenter get()
    {
        return newPresenter(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider, applicationProvider);
    }

    public static MainPresenterFactory create(Provider<ContractModel> modelProvider,
                                              Provider<ContractView> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<RxPermissions> permissionsProvider,
                                              Provider<Application> applicationProvider)
    {
        return new MainPresenterFactory(modelProvider,
                                        viewProvider,
                                        errorHandlerProvider,
                                        permissionsProvider,
                                        applicationProvider);
    }

    public static MainPresenter newPresenter(Provider<ContractModel> modelProvider,
                                             Provider<ContractView> viewProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<RxPermissions> permissionsProvider,
                                             Provider<Application> applicationProvider)
    {
        // The constructor only gets the model and view; the injected fields stay null until the
        // lines below run.
        MainPresenter presenter = new MainPresenter(modelProvider.get(), viewProvider.get());
        // The error-handler provider is read twice, once for the base-class field and once for
        // MainPresenter's own field; whether both receive the same object depends on that
        // provider's scope.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        MainPresenterInjector.injectPermissions(presenter, permissionsProvider.get());
        MainPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        MainPresenterInjector.injectApplication(presenter, applicationProvider.get());
        return presenter;
    }
}
