/*
 * Supplies the view stored in a HomeModule as a Factory; get() routes through the static helpers
 * to the module and throws a NullPointerException if the module holds no view.
 */
package com.misaza.ringtone.home.di.module;

import com.misaza.ringtone.home.mvp.contract.HomeContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewProvideFactory implements Factory<HomeContractView> {
  private final HomeModule module;

  public HomeViewProvideFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Returns the same view object on every call, since the module only stores it.
   */
  @Override
  public HomeContractView get() {

    return proxyProvideView(module);

  }

  public static HomeViewProvideFactory create(HomeModule module) {

    return new HomeViewProvideFactory(module);

  }

  public static HomeContractView proxyProvideView(HomeModule module) {

    return provideView(module);
  }

  public static HomeContractView provideView(HomeModule module) {

    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
