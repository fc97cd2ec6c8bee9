/*
 * Adapts HomeModule's model binding into a Factory: each get() pulls a HomeModel from the given
 * provider, passes it through the module, and returns it as the home contract model, rejecting a
 * null result.
 */
package com.misaza.ringtone.home.di.module;

import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.misaza.ringtone.home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModelProvideFactory implements Factory<HomeContractModel> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModelProvideFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Not cached itself; each call asks modelProvider again, so any sharing depends on the wrapper
   * the component applies.
   */
  @Override
  public HomeContractModel get() {

    return proxyProvideModel(module, modelProvider);

  }

  public static HomeModelProvideFactory create(HomeModule module, Provider<HomeModel> modelProvider) {

    return new HomeModelProvideFactory(module, modelProvider);

  }

  public static HomeContractModel proxyProvideModel(HomeModule module, Provider<HomeModel> modelProvider) {

    return provideModel(module, modelProvider.get());
  }

  public static HomeContractModel provideModel(HomeModule module, HomeModel model) {

    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
