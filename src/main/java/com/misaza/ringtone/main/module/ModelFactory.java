/*
 * Turns `MainModule.provideModel` into a provider. Each `get` pulls a `MainModel` from the wrapped
 * provider, passes it through the module, and rejects a null result with `NullPointerException`.
 * The factory itself caches nothing; `DaggerMainComponent` wraps it in `DoubleCheck`, so there
 * `get` runs once per component.
 */
package com.misaza.ringtone.main.module;

import com.misaza.ringtone.base.contract.ContractModel;
import com.misaza.ringtone.main.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelFactory implements Factory<ContractModel> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public ModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ContractModel get() {
    return provideContractModel(module, modelProvider);
  }

  public static ModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new ModelFactory(module, modelProvider);
  }

  public static ContractModel provideContractModel(MainModule instance, Provider<MainModel> modelProvider) {
    // The model provider is queried on every call, so whether the model is shared depends on that
    // provider.
    return proxyProvideContractModel(instance, modelProvider.get());
  }

  public static ContractModel proxyProvideContractModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
