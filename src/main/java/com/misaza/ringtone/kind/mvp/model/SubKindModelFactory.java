/*
 * Builds SubKindModel instances for Dagger. get() reads one value from each provider, passes the
 * repository manager to the constructor, and then writes Gson and Application into the new model
 * through SubKindModelMembersInjector. The providers are only stored, so nothing is resolved until
 * get() runs.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubKindModelFactory implements Factory<SubKindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubKindModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubKindModel get() {
    return provideSubKindModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Wraps the three providers in a new factory and resolves none of them.
   */
  public static SubKindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubKindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SubKindModel provideSubKindModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager goes through the constructor; the two field writes must come
    // after it because they target this instance.
    SubKindModel instance = new SubKindModel(repositoryManagerProvider.get());
    SubKindModelMembersInjector.injectGson(instance, gsonProvider.get());
    SubKindModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
