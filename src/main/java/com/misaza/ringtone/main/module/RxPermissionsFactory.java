/*
 * Provides RxPermissions for the main screen by taking the current view from the wrapped provider
 * and letting `MainModule` build the helper from that view's activity. A null result is rejected
 * with `NullPointerException`. Without the `DoubleCheck` wrapper in the component, each `get`
 * would create a new instance.
 */
package com.misaza.ringtone.main.module;

import com.misaza.ringtone.base.contract.ContractView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ContractView> viewProvider;

  public RxPermissionsFactory(Provider<ContractView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(Provider<ContractView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(Provider<ContractView> viewProvider) {
    // The view is fetched on each call, so a non-cached view provider would be asked again every
    // time.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissions proxyProvideRxPermissions(ContractView view) {
    return Preconditions.checkNotNull(MainModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
