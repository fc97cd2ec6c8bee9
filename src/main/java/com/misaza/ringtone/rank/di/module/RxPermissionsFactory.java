package com.misaza.ringtone.rank.di.module;

import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Builds RxPermissions from the current view's activity; each get() makes a new instance, so
 * sharing depends on the caller caching it.
 */
public final class RxPermissionsFactory implements d.c.b_2<RxPermissions> {
  private final e.a.a_2<RankView> viewProvider;

  public RxPermissionsFactory(e.a.a_2<RankView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RxPermissionsFactory create(e.a.a_2<RankView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /** Proxies {@link RankViewModule#provideRxPermissions(RankView)}. */
  public static RxPermissions proxyProvideRxPermissions(RankView view) {
    // A null result fails here with the message given, so callers never receive null.
    return d.c.d_2.c(
        RankViewModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return d.c.d_2.c(
        RankViewModule.provideRxPermissions(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissions provideInstance(e.a.a_2<RankView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }
}
