/*
 * Supplies the search contract model by pulling a SearchModel from its provider and passing it
 * through SearchModule.provideModel, which returns it unchanged. get runs that chain afresh on
 * each call; the only caching is the DoubleCheck wrapper that SearchComponentImpl puts around this
 * factory.
 */
package com.misaza.ringtone.search.di.module;

import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<SearchContractModel> {
  private final SearchModule searchModule;

  private final Provider<SearchModel> searchModelProvider;

  public ProvideModelFactory(SearchModule searchModule,
      Provider<SearchModel> searchModelProvider) {
    this.searchModule = searchModule;
    this.searchModelProvider = searchModelProvider;
  }

  public static ProvideModelFactory create(SearchModule searchModule,
      Provider<SearchModel> searchModelProvider) {
    return new ProvideModelFactory(searchModule, searchModelProvider);
  }

  public static SearchContractModel provideInstance(SearchModule searchModule,
      Provider<SearchModel> searchModelProvider) {
    return proxyProvideModel(searchModule, searchModelProvider.get());
  }

  public static SearchContractModel proxyProvideModel(SearchModule instance,
      SearchModel model) {
    // A null from provideModel, which here can only mean a null SearchModel, ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchContractModel get() {
    return provideInstance(searchModule, searchModelProvider);
  }
}
