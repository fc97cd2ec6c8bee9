package com.misaza.ringtone.rank.di.module;

import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.misaza.ringtone.rank.mvp.model.RankModel;

/**
 * Provides the list model by passing the rank model through the module.
 */
public final class RankListModelFactory implements d.c.b_2<RingtoneListModel> {
  private final RankViewModule module;

  private final e.a.a_2<RankModel> modelProvider;

  public RankListModelFactory(RankViewModule module, e.a.a_2<RankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RankListModelFactory create(RankViewModule module, e.a.a_2<RankModel> modelProvider) {
    return new RankListModelFactory(module, modelProvider);
  }

  /**
   * The module's return value is ignored and the given model is returned instead; a null model
   * fails the check here.
   */
  public static RingtoneListModel proxyProvideRankListModel(RankViewModule instance, RankModel model) {
    instance.provideRankListModel(model);
    return d.c.d_2.c(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RingtoneListModel get() {
    return d.c.d_2.c(
        module.provideRankListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RingtoneListModel provideInstance(RankViewModule module, e.a.a_2<RankModel> modelProvider) {
    return proxyProvideRankListModel(module, modelProvider.get());
  }
}
