/*
 * Builds KindPresenter for Dagger. get() takes the category model and refresh view from their
 * providers for the constructor, then sets an RxErrorHandler twice: once into the base presenter's
 * field and once into KindPresenter's own errorHandler. The providers are only stored, so nothing
 * is resolved until get() runs.
 */
package com.misaza.ringtone.kind.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.category.mvp.CategoryModel;
import com.misaza.ringtone.category.mvp.CategoryRefreshView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KindPresenterFactory implements Factory<KindPresenter> {
  private final Provider<CategoryModel> categoryModelProvider;

  private final Provider<CategoryRefreshView> categoryRefreshViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public KindPresenterFactory(
      Provider<CategoryModel> categoryModelProvider,
      Provider<CategoryRefreshView> categoryRefreshViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.categoryModelProvider = categoryModelProvider;
    this.categoryRefreshViewProvider = categoryRefreshViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public KindPresenter get() {
    return provideKindPresenter(categoryModelProvider, categoryRefreshViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Wraps the three providers in a new factory and resolves none of them.
   */
  public static KindPresenterFactory create(
      Provider<CategoryModel> categoryModelProvider,
      Provider<CategoryRefreshView> categoryRefreshViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new KindPresenterFactory(categoryModelProvider, categoryRefreshViewProvider, rxErrorHandlerProvider);
  }

  public static KindPresenter provideKindPresenter(
      Provider<CategoryModel> categoryModelProvider,
      Provider<CategoryRefreshView> categoryRefreshViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    KindPresenter instance = new KindPresenter(categoryModelProvider.get(), categoryRefreshViewProvider.get());
    // rxErrorHandlerProvider.get() is called once for each field, so the base field and
    // errorHandler hold the same object only if the provider returns the same instance each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    KindPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
