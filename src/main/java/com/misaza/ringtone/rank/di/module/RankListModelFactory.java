/*
 * Supplies the rank screen's RingtoneListModel by passing the RankModel from the provider through
 * RankViewModule.provideRankListModel, which returns that same object. Each get pulls a value from
 * the provider again; caching comes from the DoubleCheck wrapper in DaggerRankComponent.
 */
package com.misaza.ringtone.rank.di.module;

import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.misaza.ringtone.rank.mvp.model.RankModel;

public final class RankListModelFactory implements dagger.internal.Factory<RingtoneListModel> {
  private final RankViewModule module;

  private final javax.inject.Provider<RankModel> modelProvider;

  /**
   * Only stores the module and provider; nothing is built until get.
   */
  public RankListModelFactory(RankViewModule module, javax.inject.Provider<RankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RankListModelFactory create(RankViewModule module, javax.inject.Provider<RankModel> modelProvider) {
    return new RankListModelFactory(module, modelProvider);
  }

  public static RingtoneListModel proxyProvideRankListModel(RankViewModule instance, RankModel model) {
    instance.provideRankListModel(model);
    return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RingtoneListModel get() {
    // A null from the module method becomes a NullPointerException here rather than a null
    // dependency.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRankListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingtoneListModel provideInstance(RankViewModule module, javax.inject.Provider<RankModel> modelProvider) {
    return proxyProvideRankListModel(module, modelProvider.get());
  }
}
