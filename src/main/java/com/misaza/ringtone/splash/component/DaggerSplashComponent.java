/*
 * Wires the splash screen's dependencies: a builder collects the app-level component and the
 * splash view, and the constructor turns them into a graph of providers. App-wide objects such as
 * the repository manager, Gson, application, image loader, app manager and error handler are not
 * stored here; small adapter providers fetch them from the app component on each get and reject
 * null. The model, permissions helper and presenter are memoized per component, and inject hands
 * that one presenter to the activity's presenter field. build must succeed before inject can be
 * used, and the view given to setView is the same object the permissions helper is built from.
 */
package com.misaza.ringtone.splash.component;

import android.app.Application;

import com.misaza.ringtone.splash.contract.SplashView;
import com.misaza.ringtone.splash.permission.RxPermissionsFactory;
import com.misaza.ringtone.splash.mvp.model.SplashModel;
import com.misaza.ringtone.splash.mvp.model.SplashModelFactory;
import com.misaza.ringtone.splash.mvp.presenter.SplashPresenter;
import com.misaza.ringtone.splash.mvp.presenter.SplashPresenterFactory;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashComponent {
  private javax.inject.Provider<SplashModel> splashModelProvider;

  /**
   * Always yields the exact view instance handed to the builder; no new view is created.
   */
  private javax.inject.Provider<SplashView> splashViewProvider;

  private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private javax.inject.Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Only reached through Builder.build, which has already checked that both inputs are non-null.
   */
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returned as the interface type so callers chain setAppComponent and setView, then build.
   */
  public static SplashComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to a factory that depends on it,
   * so the presenter factory, which takes seven providers, comes last. Nothing is fetched from the
   * app component here; lookups happen only when a get runs.
   */
  private void initialize(final Builder builder) {

    // Adapter providers keep a reference to the app component and query it on every get, so
    // app-wide objects are never cached in this class.
    repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    gsonProvider = new GsonProvider(builder.appComponent);

    applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by DoubleCheck.provider, and the same wrapper is used for the permissions and presenter
    // providers. None of these factory calls are repeated, so each is created once per component.
    this.splashModelProvider =
        dagger.internal.DoubleCheck.provider(SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.splashViewProvider = dagger.internal.InstanceFactory.create(builder.view);
    // Built from the view provider, so it must follow the assignment just above it.
    rxPermissionsProvider = dagger.internal.DoubleCheck.provider(RxPermissionsFactory.create(splashViewProvider));
    imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    appManagerProvider = new AppManagerProvider(builder.appComponent);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter receives the memoized model and permissions providers; because the presenter
    // is memoized too, repeated inject calls on this component set the same presenter.
    this.splashPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SplashPresenterFactory.create(
                (javax.inject.Provider) splashModelProvider,
                splashViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first call creates the presenter and later calls reuse it; the activity's presenter
    // field is overwritten each time inject runs.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    // The returned instance is dropped because the activity is filled in place.
    injectSplashActivity(activity);
  }

  /**
   * Both setters reject null through Preconditions.checkNotNull. build() also fails if either setter was never
   * called.
   */
  private static final class Builder implements SplashComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SplashView view;

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder setView(SplashView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public SplashComponent build() {
      // The app component is checked before the view, so when both are missing the message names
      // the app component.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SplashView.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once, during initialize, and are not kept afterwards.
      return new DaggerSplashComponent(this);
    }
  }

  /**
   * One of six near-identical adapters: get calls the app component afresh and, if it returns
   * null, checkNotNull throws a NullPointerException with the shown message.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader instance = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The application is consumed by both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Gson is consumed only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson instance = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The repository manager is consumed only by the model factory.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The app manager is consumed only by the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager instance = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * The error handler is consumed only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
