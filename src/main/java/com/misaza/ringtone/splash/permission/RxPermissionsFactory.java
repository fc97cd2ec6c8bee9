/*
 * Produces an RxPermissions for the splash view on demand: each get asks the view provider for the
 * current view and passes it to the module's provider method, throwing if that returns null. The
 * static create and helper methods let callers either keep a factory or produce a value directly;
 * DaggerSplashComponent wraps the factory so get runs at most once per component.
 */
package com.misaza.ringtone.splash.permission;

import com.misaza.ringtone.splash.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
  private final javax.inject.Provider<SplashView> viewProvider;

  public RxPermissionsFactory(javax.inject.Provider<SplashView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(javax.inject.Provider<SplashView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(javax.inject.Provider<SplashView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the given message rather than letting a null
   * permissions object reach the graph.
   */
  public static RxPermissions proxyProvideRxPermissions(SplashView view) {
    RxPermissions permissions = RxPermissionsModule.provideRxPermissions(view);
    Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
    return permissions;
  }
}
