/*
 * Dagger factory that supplies the CategoryRefreshView held by KindModule and fails with
 * NullPointerException when the module holds null.
 */
package com.misaza.ringtone.category.di;

import com.misaza.ringtone.category.mvp.CategoryRefreshView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KindViewFactory implements Factory<CategoryRefreshView> {
  private final KindModule module;

  public KindViewFactory(KindModule module) {
    this.module = module;
  }

  @Override
  public CategoryRefreshView get() {
    return provideView(module);
  }

  public static KindViewFactory create(KindModule module) {
    return new KindViewFactory(module);
  }

  public static CategoryRefreshView provideView(KindModule module) {
    return provideViewChecked(module);
  }

  public static CategoryRefreshView provideViewChecked(KindModule module) {
    // Nothing is cached, so every get() reads module.getView() again and returns the view the
    // module was constructed with.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
