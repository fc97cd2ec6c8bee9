/*
 * Wires the kind screen's presenter and injects it into a KindFragment, taking its module and view
 * bindings from the category package. A caller supplies a KindModule and an AppComponent to the
 * builder. initialize then links app-level providers into a KindModel, lets the module expose that
 * model as a CategoryModel and its view as a CategoryRefreshView, and feeds both with the error
 * handler into the KindPresenter factory. The presenter and everything it needs are first resolved
 * when inject runs, then cached for the component's lifetime.
 */
package com.misaza.ringtone.kind.di.component;

import android.app.Application;

import com.misaza.ringtone.category.di.KindModelFactory;
import com.misaza.ringtone.category.di.KindModule;
import com.misaza.ringtone.category.di.KindViewFactory;
import com.misaza.ringtone.kind.mvp.view.farg.KindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KindComponentImpl implements KindComponent {
  /**
   * Cached, so the KindModel is built once per component.
   */
  private Provider<com.misaza.ringtone.kind.mvp.model.KindModel> kindModelProvider;

  /**
   * Typed as the category contract; filled by the category-package KindModelFactory, not the
   * kind.mvp.model one used for kindModelProvider despite the shared simple name.
   */
  private Provider<com.misaza.ringtone.category.mvp.CategoryModel> modelProvider;

  private Provider<com.misaza.ringtone.category.mvp.CategoryRefreshView> viewProvider;

  /**
   * Cached: one presenter per component, shared across repeated inject calls.
   */
  private Provider<com.misaza.ringtone.kind.mvp.presenter.KindPresenter> presenterProvider;

  private KindComponentImpl(KindComponentBuilder builder) {

    initialize(builder);

  }

  public static KindComponentBuilder builder() {
    return new KindComponentBuilder();
  }


  /**
   * App-level providers stay uncached; each get() asks the AppComponent again.
   */
  private KindComponentImpl.KindRepositoryManagerProvider repositoryManagerProvider;

  private KindComponentImpl.KindGsonProvider gsonProvider;

  private KindComponentImpl.KindApplicationProvider applicationProvider;

  private KindComponentImpl.KindRxErrorHandlerProvider rxErrorHandlerProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final KindComponentBuilder builder) {

    // Assignments must run in this order, since each factory captures the provider fields set
    // before it.
    this.repositoryManagerProvider = new KindComponentImpl.KindRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new KindComponentImpl.KindGsonProvider(builder.appComponent);
    this.applicationProvider = new KindComponentImpl.KindApplicationProvider(builder.appComponent);
    // Fully qualified because the imported KindModelFactory is a different class in the category
    // package.
    this.kindModelProvider = DoubleCheck.provider(com.misaza.ringtone.kind.mvp.model.KindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider = DoubleCheck.provider(KindModelFactory.create(builder.kindModule, kindModelProvider));

    // Cached, so the presenter and any other consumer see one view object.
    this.viewProvider = DoubleCheck.provider(KindViewFactory.create(builder.kindModule));

    this.rxErrorHandlerProvider = new KindComponentImpl.KindRxErrorHandlerProvider(builder.appComponent);

    // Created last, after every provider it receives has been assigned.
    this.presenterProvider = DoubleCheck.provider(com.misaza.ringtone.kind.mvp.presenter.KindPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider));

  }

  @Override
  public void inject(KindFragment kindFragment) {

    injectKindFragment(kindFragment);

  }


  /**
   * The first call builds the whole chain from the AppComponent down; a null from any app-level
   * accessor surfaces here as a NullPointerException.
   */
  private KindFragment injectKindFragment(KindFragment instance) {

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;

  }


  /**
   * Requires both inputs; null arguments fail at the setter, unset ones at build.
   */
  public static final class KindComponentBuilder {
    private KindModule kindModule;

    private AppComponent appComponent;

    private KindComponentBuilder() {
    }

    public KindComponentBuilder appComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }

    public KindComponent build() {

      // KindModule is checked before AppComponent, so its message is the one seen when both are
      // missing.
      if (kindModule == null) {

        throw new IllegalStateException(KindModule.class.getCanonicalName() + " must be set");

      }

      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");

      }

      return new com.misaza.ringtone.kind.di.component.KindComponentImpl(this);

    }

    public KindComponentBuilder kindModule(KindModule kindModule) {

      this.kindModule = Preconditions.checkNotNull(kindModule);

      return this;
    }


  }

  /**
   * Wraps an AppComponent accessor as a Provider and refuses a null result with a
   * NullPointerException.
   */
  private static class KindRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    KindRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {

      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class KindGsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    KindGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {

      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class KindApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    KindApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {

      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class KindRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    KindRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {

      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

    }
  }
}
