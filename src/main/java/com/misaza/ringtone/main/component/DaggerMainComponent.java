/*
 * Builds the main screen's object graph and hands its presenter to `MainActivity`. The builder
 * needs both a `MainModule` and the app-level component before it will build. `initialize` wires
 * factories into providers, and `inject` pulls the presenter through that chain. The presenter
 * needs the model (built from the repository manager), the view, the error handler, RxPermissions
 * (built from the view) and the application. Providers wrapped in `DoubleCheck` keep their first
 * result, so one component creates at most one model, view, RxPermissions and presenter.
 */
package com.misaza.ringtone.main.component;

import android.app.Application;

import com.misaza.ringtone.main.module.MainModule;
import com.misaza.ringtone.main.module.ModelFactory;
import com.misaza.ringtone.main.module.RxPermissionsFactory;
import com.misaza.ringtone.main.module.ViewFactory;
import com.misaza.ringtone.base.contract.ContractModel;
import com.misaza.ringtone.base.contract.ContractView;
import com.misaza.ringtone.main.mvp.model.MainModel;
import com.misaza.ringtone.main.mvp.model.MainModelFactory;
import com.misaza.ringtone.main.mvp.presenter.MainPresenter;
import com.misaza.ringtone.main.mvp.presenter.MainPresenterFactory;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMainComponent implements MainComponent {
  private Provider<ContractModel> contractModelProvider;

  private Provider<ContractView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters because each factory stores the provider reference it is given.
   * If, for example, `contractViewProvider` were assigned after `rxPermissionsProvider`, the
   * latter would hold null and fail on its first `get`.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Cached by `DoubleCheck`, so every `ContractModel` request in this component receives the
    // same `MainModel`.
    this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider));
    this.contractModelProvider = DoubleCheck.provider(ModelFactory.create(builder.mainModule, mainModelProvider));
    this.contractViewProvider = DoubleCheck.provider(ViewFactory.create(builder.mainModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // Reuses the cached view provider, so permissions go through the same activity the module
    // holds.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(contractViewProvider));
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The presenter is built lazily on the first `get` and then reused.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider));
  }

  // Hands the presenter over to the activity
  private MainActivity injectMainActivity(MainActivity instance) {
    // Repeated `inject` calls on one component give each activity the same cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws `NullPointerException` at once, rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponent build() {
      // An unset dependency fails here with an `IllegalStateException` that names the missing
      // type.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  /**
   * Not cached: each `get` asks the app component again and throws `NullPointerException` if it
   * returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern; it is read once, when the model is first created.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached pattern; it is read once, when the presenter is first created.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
