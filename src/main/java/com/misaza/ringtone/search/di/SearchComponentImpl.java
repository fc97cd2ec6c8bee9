/*
 * Wires a SearchActivity to a SearchPresenter built from a search model and view, supplied through
 * SearchModule and an AppComponent. The builder must receive both a SearchModule and an
 * AppComponent before build. initialize then chains the providers in dependency order: repository
 * manager, search model, contract model, then the view. Each inject call builds a fresh presenter
 * from the cached model and view, attaches the app-wide RxErrorHandler to it, and hands it to the
 * activity.
 */
package com.misaza.ringtone.search.di;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.search.di.module.ProvideModelFactory;
import com.misaza.ringtone.search.di.module.ProvideViewFactory;
import com.misaza.ringtone.search.di.module.SearchModule;
import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.misaza.ringtone.search.mvp.contract.SearchContractView;
import com.misaza.ringtone.search.mvp.model.SearchModel;
import com.misaza.ringtone.search.mvp.model.SearchModelFactory;
import com.misaza.ringtone.search.mvp.presenter.SearchPresenter;
import com.misaza.ringtone.search.mvp.presenter.SearchPresenterFactory;
import com.misaza.ringtone.search.mvp.view.SearchActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponentImpl implements SearchComponent {
  /**
   * Kept for injectPresenter, which reads the error handler from it at inject time rather than at
   * build time.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the model and every later get on this
   * component returns that same instance.
   */
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContractModel> contractModelProvider;

  private Provider<SearchContractView> contractViewProvider;

  private SearchComponentImpl(SearchComponentBuilder searchComponentBuilder) {

    initialize(searchComponentBuilder);
  }

  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  /**
   * Nothing caches the presenter: two inject calls give two presenters, though both share the
   * memoized model and view.
   */
  private SearchPresenter createPresenter() {
    SearchPresenter searchPresenter =
        SearchPresenterFactory.newInstance(
            contractModelProvider.get(), contractViewProvider.get());
    injectPresenter(searchPresenter);
    return searchPresenter;
  }

  /**
   * Order matters because each provider is passed the field assigned just before it. Moving a line
   * above its dependency would pass a still-null field into the factory.
   */
  private void initialize(SearchComponentBuilder searchComponentBuilder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(searchComponentBuilder.appComponent);
    this.searchModelProvider =
        DoubleCheck.provider(SearchModelFactory.create(repositoryManagerProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            ProvideModelFactory.create(
                searchComponentBuilder.searchModule, searchModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(searchComponentBuilder.searchModule));
    this.appComponent = searchComponentBuilder.appComponent;
  }

  private SearchActivity injectActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private SearchPresenter injectPresenter(SearchPresenter instance) {
    // A null handler from the AppComponent throws NullPointerException here, during inject, not
    // during build.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectActivity(activity);
  }

  public static final class SearchComponentBuilder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private SearchComponentBuilder() {}

    public SearchComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // Checks run at build time, module first, so a missing module is reported even if the
      // AppComponent is missing too.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    public SearchComponentBuilder setSearchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }
  }

  /**
   * Asks the AppComponent anew on every get and caches nothing; a null result throws
   * NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
