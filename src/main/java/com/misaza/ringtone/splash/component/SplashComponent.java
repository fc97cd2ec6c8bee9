/*
 * Contract for the splash screen's injector: a builder takes the app component and the view, and
 * inject then fills the activity.
 */
package com.misaza.ringtone.splash.component;

import com.misaza.ringtone.splash.contract.SplashView;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;

public interface SplashComponent {
  void inject(SplashActivity instance);

  interface SplashComponentBuilder{
    SplashComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
    SplashComponentBuilder setView(SplashView view);
    SplashComponent build();
  }
}
