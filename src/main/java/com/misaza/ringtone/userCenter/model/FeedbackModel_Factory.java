/*
 * Builds FeedbackModel instances for Dagger. get() passes the three stored providers to
 * provideFeedbackModel, which constructs the model from a repository manager and then sets its
 * Gson and Application fields through FeedbackModel_MembersInjector. Each get() call queries every
 * provider again and returns a new model.
 */
package com.misaza.ringtone.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider
  ) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FeedbackModel get() {
    return provideFeedbackModel(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Equivalent to the constructor: it only stores the providers, and none of them is queried until
   * get() runs.
   */
  public static FeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider
  ) {
    return new FeedbackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FeedbackModel provideFeedbackModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider
  ) {
    FeedbackModel instance =
        new FeedbackModel(repositoryManagerProvider.get());
    // These fields are not constructor parameters, so they can only be set after construction, and
    // the model is returned once both are set.
    FeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
