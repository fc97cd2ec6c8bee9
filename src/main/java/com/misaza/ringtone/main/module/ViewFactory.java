/*
 * Exposes `MainModule`'s stored view as a provider, checking on each `get` that the module's view
 * is not null. Because the module holds one view, every call returns that same object.
 */
package com.misaza.ringtone.main.module;

import com.misaza.ringtone.base.contract.ContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ContractView> {
  private final MainModule module;

  public ViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ContractView get() {
    return provideContractView(module);
  }

  public static ViewFactory create(MainModule module) {
    return new ViewFactory(module);
  }

  public static ContractView provideContractView(MainModule instance) {
    return proxyProvideContractView(instance);
  }

  public static ContractView proxyProvideContractView(MainModule instance) {
    // A module constructed with a null view fails here with `NullPointerException`.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
