package com.misaza.ringtone.splash.component;

import android.app.Application;

import com.misaza.ringtone.splash.contract.SplashView;
import com.misaza.ringtone.splash.permission.RxPermissionsFactory;
import com.misaza.ringtone.splash.mvp.model.SplashModel;
import com.misaza.ringtone.splash.mvp.model.SplashModelFactory;
import com.misaza.ringtone.splash.mvp.presenter.SplashPresenter;
import com.misaza.ringtone.splash.mvp.presenter.SplashPresenterFactory;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;
import com.jess.arms.d.k;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for the splash screen. It builds the splash presenter graph from an
 * app-level component and a view, and injects the result into SplashActivity.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private e.a.a_2<SplashModel> splashModelProvider;

  private e.a.a_2<SplashView> splashViewProvider;

  private e.a.a_2<RxPermissions> rxPermissionsProvider;

  private ServiceProvider serviceProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private ExtraProvider extraProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private e.a.a_2<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static SplashComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers must be created before anything that takes them. The model, view and permission
   * providers feed the presenter factory, so the presenter is wired last.
   */
  private void initialize(final Builder builder) {

    extraProvider = new ExtraProvider(builder.appComponent);

    gsonProvider = new GsonProvider(builder.appComponent);

    applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by d.c.a_2.b, and the same wrapper is used for the permissions and presenter
    // providers. None of these factory calls are repeated, so each is created once per component.
    this.splashModelProvider =
        d.c.a_2.b(SplashModelFactory.create(extraProvider, gsonProvider, applicationProvider));
    // The view supplied to the builder is handed out as-is, so RxPermissions and the presenter
    // share the same instance.
    this.splashViewProvider = d.c.c_2.a(builder.view);
    // RxPermissions is built from the view, so it is only valid while that view's activity is
    // alive.
    rxPermissionsProvider = d.c.a_2.b(RxPermissionsFactory.create(splashViewProvider));
    serviceProvider = new ServiceProvider(builder.appComponent);
    imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.splashPresenterProvider =
        d.c.a_2.b(
            SplashPresenterFactory.create(
                splashModelProvider,
                splashViewProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider,
                serviceProvider,
                imageLoaderProvider));
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Calling get() here creates the presenter graph on the first injection, not when the
    // component is built.
    com.jess.arms.a.c_2.a(instance, splashPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Both setters reject null through d.c.d_2.b. build() also fails if either setter was never
   * called.
   */
  private static final class Builder implements SplashComponentBuilder {
    private com.jess.arms.b.a.a_2 appComponent;

    private SplashView view;

    @Override
    public Builder setAppComponent(com.jess.arms.b.a.a_2 builder) {
      d.c.d_2.b(builder);
      this.appComponent = builder;
      return this;
    }

    @Override
    public Builder setView(SplashView builder) {
      d.c.d_2.b(builder);
      this.view = builder;
      return this;
    }

    @Override
    public SplashComponent build() {
      // Building fails early with a message naming the missing dependency, instead of failing
      // later on a null.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SplashView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }

  /**
   * Each nested provider forwards to one app-component method and throws if it returns null. These
   * lookups are not cached, so every get() asks the app component again.
   */
  private static class ServiceProvider implements e.a.a_2<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      com.jess.arms.c.e.c_2 instance = appComponent.d();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.a();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements e.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 instance = appComponent.b();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ExtraProvider implements e.a.a_2<k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ExtraProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k instance = appComponent.h();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      com.jess.arms.d.f_2 instance = appComponent.f();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.c();
      d.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
