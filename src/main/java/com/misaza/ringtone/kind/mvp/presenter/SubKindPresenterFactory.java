package com.misaza.ringtone.kind.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.category.mvp.CategoryView;
import com.misaza.ringtone.category.mvp.EmptyCategoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SubKindPresenter for Dagger. get() takes the model and view from their providers for the
 * constructor, then sets an RxErrorHandler twice: once into the base presenter's field and once
 * into SubKindPresenter's own errorHandler. The providers are only stored, so nothing is resolved
 * until get() runs.
 */
public final class SubKindPresenterFactory implements Factory<SubKindPresenter> {
  private final Provider<EmptyCategoryModel> emptyCategoryModelProvider;

  private final Provider<CategoryView> categoryViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SubKindPresenterFactory(
      Provider<EmptyCategoryModel> emptyCategoryModelProvider,
      Provider<CategoryView> categoryViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.emptyCategoryModelProvider = emptyCategoryModelProvider;
    this.categoryViewProvider = categoryViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SubKindPresenter get() {
    return provideSubKindPresenter(emptyCategoryModelProvider, categoryViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Wraps the three providers in a new factory and resolves none of them.
   */
  public static SubKindPresenterFactory create(
      Provider<EmptyCategoryModel> emptyCategoryModelProvider,
      Provider<CategoryView> categoryViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SubKindPresenterFactory(emptyCategoryModelProvider, categoryViewProvider, rxErrorHandlerProvider);
  }

  public static SubKindPresenter provideSubKindPresenter(
      Provider<EmptyCategoryModel> emptyCategoryModelProvider,
      Provider<CategoryView> categoryViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    SubKindPresenter instance = new SubKindPresenter(emptyCategoryModelProvider.get(), categoryViewProvider.get());
    // rxErrorHandlerProvider.get() is called once for each field, so the base field and
    // errorHandler hold the same object only if the provider returns the same instance each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SubKindPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
