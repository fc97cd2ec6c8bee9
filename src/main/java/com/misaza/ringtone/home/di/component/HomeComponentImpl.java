/*
 * Wires the home screen's presenter and its dependencies by hand with Dagger providers, then
 * injects that presenter into a HomeFragment. A caller gets a builder, supplies a HomeModule and
 * an AppComponent, and calls build, which runs initialize to chain providers. App-level objects
 * feed the HomeModel factory, the module turns that model and its view into contract types, and
 * these plus the error handler feed the HomePresenter factory. No model, view or presenter is
 * obtained until inject asks the presenter provider for one; the chain then resolves once and is
 * cached.
 */
package com.misaza.ringtone.home.di.component;

import android.app.Application;

import com.misaza.ringtone.home.di.module.HomeModelProvideFactory;
import com.misaza.ringtone.home.di.module.HomeViewProvideFactory;
import com.misaza.ringtone.home.mvp.view.frag.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeComponentImpl implements HomeComponent {
  /**
   * Wrapped in DoubleCheck, so every consumer inside one component shares a single HomeModel.
   */
  private Provider<com.misaza.ringtone.home.mvp.model.HomeModel> homeModelProvider;

  private Provider<com.misaza.ringtone.home.mvp.contract.HomeContractModel> modelProvider;

  private Provider<com.misaza.ringtone.home.mvp.contract.HomeContractView> viewProvider;

  /**
   * Cached, so injecting several fragments through the same component hands them the same
   * presenter instance.
   */
  private Provider<com.misaza.ringtone.home.mvp.presenter.HomePresenter> presenterProvider;

  private HomeComponentImpl(HomeComponentBuilder builder) {

    initialize(builder);

  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }


  /**
   * These four app-level providers are not cached here; each get() calls the AppComponent afresh.
   */
  private HomeComponentImpl.HomeRepositoryManagerProvider repositoryManagerProvider;

  private HomeComponentImpl.HomeGsonProvider gsonProvider;

  private HomeComponentImpl.HomeApplicationProvider applicationProvider;

  private HomeComponentImpl.HomeRxErrorHandlerProvider rxErrorHandlerProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final HomeComponentBuilder builder) {

    // Order matters: each provider field must be assigned before a later factory captures it, or
    // that factory would capture null.
    this.repositoryManagerProvider = new HomeComponentImpl.HomeRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new HomeComponentImpl.HomeGsonProvider(builder.appComponent);
    this.applicationProvider = new HomeComponentImpl.HomeApplicationProvider(builder.appComponent);
    // The model factory receives the three app-level providers rather than their values, so the
    // AppComponent is queried only when the model is first built.
    this.homeModelProvider = DoubleCheck.provider(com.misaza.ringtone.home.mvp.model.HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module passes the same HomeModel through as the contract type, so this cached contract
    // model and homeModelProvider yield one object.
    this.modelProvider = DoubleCheck.provider(HomeModelProvideFactory.create(builder.homeModule, homeModelProvider));

    // Yields the view the HomeModule was constructed with; a null view surfaces as a
    // NullPointerException on first use, not at build time.
    this.viewProvider = DoubleCheck.provider(HomeViewProvideFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider = new HomeComponentImpl.HomeRxErrorHandlerProvider(builder.appComponent);

    // Built last because it depends on the model, view and error-handler providers assigned above.
    this.presenterProvider = DoubleCheck.provider(com.misaza.ringtone.home.mvp.presenter.HomePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider));

  }

  @Override
  public void inject(HomeFragment homeFragment) {

    injectHomeFragment(homeFragment);

  }


  /**
   * The first call resolves the whole lazy chain down to the AppComponent; later calls reuse the
   * cached presenter, and any null from an app-level accessor is reported here.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;

  }


  /**
   * Collects the two required inputs; setters reject null immediately, while build rejects any
   * input that was never set.
   */
  public static final class HomeComponentBuilder {
    private com.misaza.ringtone.home.di.module.HomeModule homeModule;

    private AppComponent appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponentBuilder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }

    public HomeComponent build() {

      // Checked before AppComponent, so with both missing the error reads
      // "com.misaza.ringtone.home.di.module.HomeModule must be set".
      if (homeModule == null) {

        throw new IllegalStateException(com.misaza.ringtone.home.di.module.HomeModule.class.getCanonicalName() + " must be set");

      }

      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");

      }

      return new com.misaza.ringtone.home.di.component.HomeComponentImpl(this);

    }

    public HomeComponentBuilder homeModule(com.misaza.ringtone.home.di.module.HomeModule homeModule) {

      this.homeModule = Preconditions.checkNotNull(homeModule);

      return this;
    }


  }

  /**
   * Adapts an AppComponent accessor to a Provider; the null check turns a missing app-level object
   * into an immediate NullPointerException with a fixed message.
   */
  private static class HomeRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    HomeRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {

      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class HomeGsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    HomeGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {

      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class HomeApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    HomeApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {

      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class HomeRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    HomeRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {

      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

    }
  }
}
