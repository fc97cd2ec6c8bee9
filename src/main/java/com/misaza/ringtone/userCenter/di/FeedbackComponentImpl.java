/*
 * Wires a FeedbackActivity to a FeedbackPresenter assembled from a FeedbackModel, the FeedbackView
 * given to the builder, and services read from an AppComponent. The builder checks that both the
 * view and the AppComponent are present. initialize then builds one provider per dependency,
 * putting each AppComponent service behind a small adapter that asks the AppComponent on every
 * get. The model and presenter are memoized through DoubleCheck, so every inject call on one
 * component instance hands out the same presenter.
 */
package com.misaza.ringtone.userCenter.di;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.ringtone.userCenter.model.FeedbackModel;
import com.misaza.ringtone.userCenter.model.FeedbackModel_Factory;
import com.misaza.ringtone.feedback.model.FeedbackView;
import com.misaza.ringtone.userCenter.mvp.presenter.FeedbackPresenter;
import com.misaza.ringtone.userCenter.mvp.presenter.FeedbackPresenter_Factory;
import com.misaza.ringtone.userCenter.mvp.view.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackComponentImpl implements FeedbackComponent {
  /**
   * One provider object feeds both the model factory and the presenter factory.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Memoized: the model is created on the first get and reused afterwards.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackView> feedbackViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Memoized, unlike the search component's presenter, so repeated inject calls on this component
   * share one presenter.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private FeedbackComponentImpl(FeedbackComponentBuilderImpl feedbackComponentBuilderImpl) {

    initialize(feedbackComponentBuilderImpl);
  }

  public static FeedbackComponent.FeedbackComponentBuilder builder() {
    return new FeedbackComponentBuilderImpl();
  }

  /**
   * The repository and Gson providers are used only by the model factory and stay local; the rest
   * are fields.
   */
  private void initialize(final FeedbackComponentBuilderImpl feedbackComponentBuilderImpl) {
    RepositoryManagerProvider repositoryManagerProvider =
        new RepositoryManagerProvider(feedbackComponentBuilderImpl.appComponent);
    GsonProvider gsonProvider = new GsonProvider(feedbackComponentBuilderImpl.appComponent);
    this.applicationProvider = new ApplicationProvider(feedbackComponentBuilderImpl.appComponent);
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // InstanceFactory returns this exact view on every get; build has already rejected a null
    // view.
    this.feedbackViewProvider =
        InstanceFactory.create(feedbackComponentBuilderImpl.view);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(feedbackComponentBuilderImpl.appComponent);
    this.appManagerProvider = new AppManagerProvider(feedbackComponentBuilderImpl.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(feedbackComponentBuilderImpl.appComponent);
    // Every provider passed here must already be assigned above, because the fields are read now
    // and a later assignment would leave a null inside the factory.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                (Provider) feedbackModelProvider,
                feedbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private FeedbackActivity injectActivity(FeedbackActivity instance) {
    // The first call creates the presenter; later calls on this component return the same one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so callers see it only through the FeedbackComponentBuilder interface returned by
   * builder(). The store methods do the null checks that the interface setters rely on.
   */
  private static final class FeedbackComponentBuilderImpl
      implements FeedbackComponent.FeedbackComponentBuilder {
    private AppComponent appComponent;

    private FeedbackView view;

    @Override
    public FeedbackComponent.FeedbackComponentBuilder setAppComponent(AppComponent appComponent) {
      storeAppComponent(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent.FeedbackComponentBuilder setView(FeedbackView view) {
      storeView(view);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // The AppComponent is checked before the view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FeedbackView.class.getCanonicalName() + " must be set");
      }
      return new FeedbackComponentImpl(this);
    }

    public FeedbackComponentBuilderImpl storeAppComponent(AppComponent appComponent) {
      // Null throws NullPointerException at once, so an IllegalStateException from build means the
      // setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackComponentBuilderImpl storeView(FeedbackView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each adapter below forwards get to one AppComponent accessor on every call and caches nothing.
   * If the accessor returns null, it throws NullPointerException with this message.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and the presenter factories through the one applicationProvider field.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
