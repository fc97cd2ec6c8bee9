/*
 * Creates FeedbackPresenter instances for Dagger from six providers. get() hands them to
 * provideFeedbackPresenter, which builds the presenter from the model and view providers and then
 * fills the error handler, Application, image loader and app manager fields through
 * FeedbackPresenter_MembersInjector. Every get() queries all six providers again and returns a
 * fresh presenter, so whether the model or view is shared depends on the providers passed in.
 */
package com.misaza.ringtone.userCenter.mvp.presenter;

import android.app.Application;

import com.misaza.ringtone.feedback.model.FeedbackContractModel;
import com.misaza.ringtone.feedback.model.FeedbackView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four are used for field
   * injection.
   */
  private final Provider<FeedbackContractModel> modelProvider;

  private final Provider<FeedbackView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedbackPresenter_Factory(
      Provider<FeedbackContractModel> modelProvider,
      Provider<FeedbackView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider
  ) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideFeedbackPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Same as the constructor: no provider is asked for a value until get() or
   * provideFeedbackPresenter runs.
   */
  public static FeedbackPresenter_Factory create(
      Provider<FeedbackContractModel> modelProvider,
      Provider<FeedbackView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider
  ) {
    return new FeedbackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Can be called without a factory instance, given the same six providers.
   */
  public static FeedbackPresenter provideFeedbackPresenter(
      Provider<FeedbackContractModel> modelProvider,
      Provider<FeedbackView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider
  ) {
    FeedbackPresenter instance =
        new FeedbackPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are set only after the constructor returns, so the presenter's constructor and
    // its base class constructor see all four as null.
    FeedbackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedbackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedbackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedbackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
