/*
 * Builds the rank screen's object graph and hands one cached presenter to a RingtoneRankFragment.
 * The Builder collects a RankViewModule and an AppComponent. initialize wraps the app-level
 * services in providers and then stacks the model, list model, view, RxPermissions and presenter
 * providers on top of them. inject pushes the presenter into the fragment. Screen-level objects
 * are built once per component, while app-level services are fetched from the AppComponent on
 * every request.
 */
package com.misaza.ringtone.rank.di.component;

import android.app.Application;

import com.misaza.ringtone.rank.di.module.RankListModelFactory;
import com.misaza.ringtone.rank.di.module.RankViewFactory;
import com.misaza.ringtone.rank.di.module.RankViewModule;
import com.misaza.ringtone.rank.di.module.RxPermissionsFactory;
import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.misaza.ringtone.rank.mvp.model.RankModel;
import com.misaza.ringtone.rank.mvp.model.RankModelFactory;
import com.misaza.ringtone.rank.mvp.presenter.RankPresenter;
import com.misaza.ringtone.rank.mvp.presenter.RankPresenterFactory;
import com.misaza.ringtone.rank.mvp.view.frag.RingtoneRankFragment;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRankComponent implements RankComponent {
  /**
   * The five javax.inject.Provider fields are DoubleCheck-wrapped, so each yields one instance per
   * component; the four nested AppComponent providers are not cached.
   */
  private javax.inject.Provider<RankModel> rankModelProvider;

  private javax.inject.Provider<RankPresenter> rankPresenterProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private javax.inject.Provider<RankView> rankViewProvider;

  private javax.inject.Provider<RingtoneListModel> rankListModelProvider;

  private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

  private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider references it is given at create
   * time. Moving the rankListModelProvider line above rankModelProvider would hand it null, and
   * the first get would then throw NullPointerException.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get builds the RankModel and later gets return that same instance, so the list
    // model and everything built from it share one model.
    this.rankModelProvider =
        dagger.internal.DoubleCheck.provider(
            RankModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rankListModelProvider =
        dagger.internal.DoubleCheck.provider(RankListModelFactory.create(builder.rankViewModule, rankModelProvider));
    this.rankViewProvider = dagger.internal.DoubleCheck.provider(RankViewFactory.create(builder.rankViewModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built from the cached view, so the view's activity is cast to FragmentActivity on the first
    // get and the result is reused afterwards.
    this.rxPermissionsProvider =
        dagger.internal.DoubleCheck.provider(RxPermissionsFactory.create(rankViewProvider));
    // The first get pulls the list model (the RankModel, which in turn draws on the repository
    // manager, Gson and Application), the view, the error handler and RxPermissions, then caches
    // the presenter.
    this.rankPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            RankPresenterFactory.create(
                rankListModelProvider, rankViewProvider, errorHandlerProvider, rxPermissionsProvider));
  }

  /**
   * Because the presenter provider is cached, injecting several fragments with one component gives
   * all of them the same presenter instance.
   */
  private RingtoneRankFragment injectRankFragment(RingtoneRankFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, rankPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RingtoneRankFragment fragment) {
    injectRankFragment(fragment);
  }

  /**
   * Adapts AppComponent.application() into a Provider; a null result throws NullPointerException
   * with this message instead of being injected.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the repository manager, with no caching, so every get asks the
   * AppComponent again.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RankViewModule rankViewModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the first required input still unset, checking
     * the module first; with neither set, the message names RankViewModule.
     */
    public RankComponent build() {
      if (rankViewModule == null) {
        throw new IllegalStateException(RankViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    /**
     * Null is rejected right here with NullPointerException, so build's checks only catch setters
     * that were never called.
     */
    public Builder rankViewModule(RankViewModule rankViewModule) {
      this.rankViewModule = dagger.internal.Preconditions.checkNotNull(rankViewModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
