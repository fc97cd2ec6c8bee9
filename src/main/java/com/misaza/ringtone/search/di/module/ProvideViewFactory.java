/*
 * Hands out the view that SearchModule was constructed with, by way of its package-private
 * provideView.
 */
package com.misaza.ringtone.search.di.module;

import com.misaza.ringtone.search.mvp.contract.SearchContractView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<SearchContractView> {
  private final SearchModule searchModule;

  public ProvideViewFactory(SearchModule searchModule) {
    this.searchModule = searchModule;
  }

  public static ProvideViewFactory create(SearchModule searchModule) {
    return new ProvideViewFactory(searchModule);
  }

  public static SearchContractView provideInstance(SearchModule searchModule) {
    return proxyProvideView(searchModule);
  }

  public static SearchContractView proxyProvideView(SearchModule instance) {
    // SearchModule's constructor accepts null, so a missing view surfaces here as
    // NullPointerException on the first get, not when the module is built.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchContractView get() {
    return provideInstance(searchModule);
  }
}
