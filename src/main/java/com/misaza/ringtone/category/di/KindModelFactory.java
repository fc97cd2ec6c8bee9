/*
 * Dagger factory that turns a KindModel provider into a CategoryModel. Each get() passes the
 * provided KindModel through KindModule.bindModel, and a null result is rejected.
 */
package com.misaza.ringtone.category.di;

import com.misaza.ringtone.category.mvp.CategoryModel;
import com.misaza.ringtone.kind.mvp.model.KindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KindModelFactory implements Factory<CategoryModel> {
  private final KindModule module;
  private final Provider<KindModel> modelProvider;

  public KindModelFactory(KindModule module, Provider<KindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryModel get() {
    return provideModel(module, modelProvider);
  }

  public static KindModelFactory create(KindModule module, Provider<KindModel> modelProvider) {
    return new KindModelFactory(module, modelProvider);
  }

  public static CategoryModel provideModel(KindModule module, Provider<KindModel> modelProvider) {
    // modelProvider.get() is called on every request, so whether instances are shared depends on
    // that provider's scope.
    return provideModelChecked(module, modelProvider.get());
  }

  public static CategoryModel provideModelChecked(KindModule module, KindModel model) {
    CategoryModel proxyModel = module.bindModel(model);
    // checkNotNull throws NullPointerException with this message if bindModel returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(proxyModel, "Cannot return null from a non-@Nullable @Provides method");
  }
}
