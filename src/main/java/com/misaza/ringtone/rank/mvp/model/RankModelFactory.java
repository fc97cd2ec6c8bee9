/*
 * Creates RankModel objects for dependency injection: the constructor gets the repository manager,
 * then the Gson and Application fields are filled through RankModelMembersInjector. The static
 * create/provideInstance pair and the instance get() lead to the same build steps. Each get() call
 * builds a new model from fresh provider lookups.
 */
package com.misaza.ringtone.rank.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class RankModelFactory implements dagger.internal.Factory<RankModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<Application> applicationProvider;

  public RankModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankModelFactory create(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankModel provideInstance(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Only the repository manager goes through the constructor, so gson and application are still
    // null until the two lines below run.
    RankModel instance = new RankModel(repositoryManagerProvider.get());
    RankModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public RankModel get() {
    // No caching happens here: every call returns a separate RankModel.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
