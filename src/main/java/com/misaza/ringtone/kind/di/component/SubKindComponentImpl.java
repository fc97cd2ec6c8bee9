/*
 * Wires the sub-kind screen's presenter and injects it into a SubKindActivity. No module is
 * involved: the view is handed straight to the builder and bound as a fixed instance, and the
 * SubKindModel reaches the presenter without a contract-mapping step. Callers reach only the
 * SubKindBuilder interface; they set the AppComponent and the CategoryView, then build, which runs
 * initialize to link the providers. The presenter and its model are first resolved at inject time
 * and then cached, while app-level objects are fetched from the AppComponent each time they are
 * requested.
 */
package com.misaza.ringtone.kind.di.component;

import android.app.Application;

import com.misaza.ringtone.category.mvp.CategoryView;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubKindComponentImpl implements SubKindComponent {
  /**
   * Cached, so the presenter and any later consumer share one SubKindModel.
   */
  private Provider<com.misaza.ringtone.kind.mvp.model.SubKindModel> subKindModelProvider;

  /**
   * Always returns the exact CategoryView given to the builder.
   */
  private Provider<CategoryView> viewProvider;

  /**
   * Cached: repeated inject calls on one component give the same presenter.
   */
  private Provider<com.misaza.ringtone.kind.mvp.presenter.SubKindPresenter> presenterProvider;

  private SubKindComponentImpl(SubKindComponentBuilder builder) {

    initialize(builder);

  }

  /**
   * Returns the interface type, and the builder class is private, so callers work only with the
   * SubKindBuilder methods.
   */
  public static SubKindBuilder builder() {
    return new SubKindComponentBuilder();
  }


  /**
   * App-level providers are not cached; each get() calls the AppComponent again.
   */
  private SubKindComponentImpl.SubKindRepositoryManagerProvider repositoryManagerProvider;

  private SubKindComponentImpl.SubKindGsonProvider gsonProvider;

  private SubKindComponentImpl.SubKindApplicationProvider applicationProvider;

  private SubKindComponentImpl.SubKindRxErrorHandlerProvider rxErrorHandlerProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final SubKindComponentBuilder builder) {
    // The three providers must exist before the model factory captures them, so these lines must
    // come before it.
    this.repositoryManagerProvider = new SubKindComponentImpl.SubKindRepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new SubKindComponentImpl.SubKindGsonProvider(builder.appComponent);
    this.applicationProvider = new SubKindComponentImpl.SubKindApplicationProvider(builder.appComponent);
    this.subKindModelProvider = DoubleCheck.provider(com.misaza.ringtone.kind.mvp.model.SubKindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The builder's setter has already null-checked this value, so the instance bound here is
    // never null.
    this.viewProvider = InstanceFactory.create(builder.view);

    // Assigned before the presenter factory, which captures this field.
    this.rxErrorHandlerProvider = new SubKindComponentImpl.SubKindRxErrorHandlerProvider(builder.appComponent);

    // the concrete model provider is handed over as the presenter's raw model provider
    this.presenterProvider = DoubleCheck.provider(com.misaza.ringtone.kind.mvp.presenter.SubKindPresenterFactory.create((Provider) subKindModelProvider, viewProvider, rxErrorHandlerProvider));

  }

  @Override
  public void inject(SubKindActivity subKindActivity) {

    injectSubKindActivity(subKindActivity);

  }


  /**
   * Uses the activity injector rather than the fragment one to set mPresenter; the first call
   * resolves the model and presenter.
   */
  private SubKindActivity injectSubKindActivity(SubKindActivity instance) {

    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;

  }

  /**
   * Private, so it is reachable only through builder() as a SubKindBuilder.
   */
  private static final class SubKindComponentBuilder implements SubKindBuilder {
    private CategoryView view;

    private AppComponent appComponent;

    private SubKindComponentBuilder() {
    }

    /**
     * Delegates to the setter so the null check lives in one place.
     */
    @Override
    public SubKindBuilder appComponent(AppComponent appComponent) {

      setAppComponent(appComponent);

      return this;
    }

    @Override
    public SubKindBuilder view(CategoryView view) {

      setView(view);

      return this;
    }

    @Override
    public SubKindComponent build() {

      // AppComponent is checked before the view, so with both missing the error reads
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");

      }

      if (view == null) {

        throw new IllegalStateException(CategoryView.class.getCanonicalName() + " must be set");

      }

      return new com.misaza.ringtone.kind.di.component.SubKindComponentImpl(this);

    }

    /**
     * Throws NullPointerException on null at once, so build's check only catches a setter that was
     * never called.
     */
    public SubKindComponentBuilder setAppComponent(AppComponent appComponent) {

      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }

    public SubKindComponentBuilder setView(CategoryView view) {

      this.view = Preconditions.checkNotNull(view);

      return this;
    }


  }

  /**
   * Adapts an AppComponent accessor into a Provider, turning a null result into a
   * NullPointerException with a fixed message.
   */
  private static class SubKindRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    SubKindRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {

      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class SubKindGsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    SubKindGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {

      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class SubKindApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    SubKindApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {

      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");

    }
  }

  private static class SubKindRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    SubKindRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {

      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

    }
  }
}
