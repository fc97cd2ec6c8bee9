/*
 * Builds KindModel instances for Dagger. get() reads one value from each provider, passes the
 * repository manager to the constructor, and then writes Gson and Application into the new model
 * through KindModelMembersInjector. The providers are only stored, so nothing is resolved until
 * get() runs.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KindModelFactory implements Factory<KindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public KindModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KindModel get() {
    return provideKindModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Wraps the three providers in a new factory and resolves none of them.
   */
  public static KindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new KindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static KindModel provideKindModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager goes through the constructor; the two field writes must come
    // after it because they target this instance.
    KindModel instance = new KindModel(repositoryManagerProvider.get());
    KindModelMembersInjector.injectGson(instance, gsonProvider.get());
    KindModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
