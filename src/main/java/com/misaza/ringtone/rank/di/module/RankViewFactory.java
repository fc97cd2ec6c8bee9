/*
 * Hands out the RankView stored in RankViewModule, throwing NullPointerException if the module
 * holds null. Both the instance path and the static path read the same getter, so every call
 * returns the view passed to the module's constructor.
 */
package com.misaza.ringtone.rank.di.module;

import com.misaza.ringtone.rank.mvp.contract.RankView;

public final class RankViewFactory implements dagger.internal.Factory<RankView> {
  private final RankViewModule module;

  public RankViewFactory(RankViewModule module) {
    this.module = module;
  }

  public static RankViewFactory create(RankViewModule module) {
    return new RankViewFactory(module);
  }

  public static RankView proxyProvideView(RankViewModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RankView provideInstance(RankViewModule module) {
    return proxyProvideView(module);
  }
}
