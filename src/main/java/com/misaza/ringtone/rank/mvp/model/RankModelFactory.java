package com.misaza.ringtone.rank.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k;

/**
 * Provider for RankModel; each get() builds a new instance instead of reusing one.
 */
public final class RankModelFactory implements d.c.b_2<RankModel> {
  private final e.a.a_2<k> repositoryManagerProvider;
  private final e.a.a_2<Gson> gsonProvider;
  private final e.a.a_2<Application> applicationProvider;

  public RankModelFactory(
      e.a.a_2<k> repositoryManagerProvider,
      e.a.a_2<Gson> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankModelFactory create(
      e.a.a_2<k> repositoryManagerProvider,
      e.a.a_2<Gson> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new RankModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankModel provideInstance(
      e.a.a_2<k> repositoryManagerProvider,
      e.a.a_2<Gson> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    // The repository manager goes to the constructor, and Gson and Application are set afterwards
    // as fields.
    RankModel instance = new RankModel(repositoryManagerProvider.get());
    // The fields are filled only after the constructor returns, so the RankModel constructor must
    // not read gson or application.
    RankModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public RankModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
