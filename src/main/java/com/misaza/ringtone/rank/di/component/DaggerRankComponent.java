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
import com.jess.arms.d.k;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the rank screen; it wires the rank model, view, permissions and presenter from the
 * app component and the RankViewModule.
 */
public final class DaggerRankComponent implements RankComponent {
  private e.a.a_2<RankModel> rankModelProvider;

  private e.a.a_2<RankPresenter> rankPresenterProvider;

  private RxErrorHandlerProvider errorHandlerProvider;

  private ArmsProvider armsProvider;

  private ApplicationProvider applicationProvider;

  private GsonProvider gsonProvider;

  private e.a.a_2<RankView> rankViewProvider;

  private e.a.a_2<RingtoneListModel> rankListModelProvider;

  private e.a.a_2<RxPermissions> rxPermissionsProvider;

  private DaggerRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider must exist before a factory that takes it is created, so the
   * model comes before the list model and the view before RxPermissions and the presenter.
   */
  private void initialize(final Builder builder) {
    this.armsProvider = new ArmsProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped providers are built once per component, so the model, view, permissions and
    // presenter are each single instances for the life of this component.
    this.rankModelProvider =
        d.c.a_2.b(
            RankModelFactory.create(armsProvider, gsonProvider, applicationProvider));
    this.rankListModelProvider =
        d.c.a_2.b(RankListModelFactory.create(builder.rankViewModule, rankModelProvider));
    this.rankViewProvider = d.c.a_2.b(RankViewFactory.create(builder.rankViewModule));
    // Not wrapped, so every get() asks the app component again.
    this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.rxPermissionsProvider =
        d.c.a_2.b(RxPermissionsFactory.create(rankViewProvider));
    this.rankPresenterProvider =
        d.c.a_2.b(
            RankPresenterFactory.create(
                rankListModelProvider, rankViewProvider, errorHandlerProvider, rxPermissionsProvider));
  }

  /**
   * Hands the presenter to the fragment; calling inject twice on one component gives it the same
   * presenter.
   */
  private RingtoneRankFragment injectRankFragment(RingtoneRankFragment instance) {
    com.jess.arms.a.f_2.a(instance, rankPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RingtoneRankFragment fragment) {
    injectRankFragment(fragment);
  }

  /**
   * Adapts an app component method to a provider; a null result fails at get() with the message
   * given rather than passing null on.
   */
  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final com.jess.arms.b.a.a_2 component;

    ApplicationProvider(com.jess.arms.b.a.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ArmsProvider implements e.a.a_2<k> {
    private final com.jess.arms.b.a.a_2 component;

    ArmsProvider(com.jess.arms.b.a.a_2 component) {
      this.component = component;
    }

    @Override
    public k get() {
      return d.c.d_2.c(component.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements e.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 component;

    GsonProvider(com.jess.arms.b.a.a_2 component) {
      this.component = component;
    }

    @Override
    public com.google.gson.e_2 get() {
      return d.c.d_2.c(component.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 component;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(component.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RankViewModule rankViewModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both the view module and the app component are required; building without either throws
     * IllegalStateException before any provider is made.
     */
    public RankComponent build() {
      if (rankViewModule == null) {
        throw new IllegalStateException(RankViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.b.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerRankComponent(this);
    }

    public Builder rankViewModule(RankViewModule rankViewModule) {
      // The setters refuse null, so build() only sees null when a setter was never called.
      this.rankViewModule = d.c.d_2.b(rankViewModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }
}
