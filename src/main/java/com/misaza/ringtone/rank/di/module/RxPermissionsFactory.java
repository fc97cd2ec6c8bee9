/*
 * Creates an RxPermissions for the rank screen from whichever RankView the provider yields,
 * through the module's static method, and rejects a null result.
 */
package com.misaza.ringtone.rank.di.module;

import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class RxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
  private final javax.inject.Provider<RankView> viewProvider;

  public RxPermissionsFactory(javax.inject.Provider<RankView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RxPermissionsFactory create(javax.inject.Provider<RankView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /** Proxies {@link RankViewModule#provideRxPermissions(RankView)}. */
  public static RxPermissions proxyProvideRxPermissions(RankView view) {
    return dagger.internal.Preconditions.checkNotNull(
        RankViewModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Each get builds a new RxPermissions; DaggerRankComponent wraps this factory in DoubleCheck,
    // so there is one per component.
    return dagger.internal.Preconditions.checkNotNull(
        RankViewModule.provideRxPermissions(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads the view from the provider once, then follows the same checked path as get.
   */
  public static RxPermissions provideInstance(javax.inject.Provider<RankView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }
}
