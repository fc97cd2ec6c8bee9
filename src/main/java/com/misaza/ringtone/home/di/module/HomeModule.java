/*
 * Holds the home screen's view and exposes it, plus the HomeModel retyped as its contract, to the
 * same-package factories that bind them.
 */
package com.misaza.ringtone.home.di.module;

import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;
import com.misaza.ringtone.home.mvp.model.HomeModel;

public class HomeModule {
  private HomeContractView view;

  public HomeModule(HomeContractView view) {
    this.view = view;
  }

  HomeContractView provideView() {
    return this.view;
  }

  HomeContractModel provideModel(HomeModel model) {
    return model;
  }

}
