/*
 * Declares the single injection entry point that supplies a home fragment's dependencies.
 */
package com.misaza.ringtone.home.di.component;

import com.misaza.ringtone.home.mvp.view.frag.HomeFragment;

public interface HomeComponent {
  void inject(HomeFragment fragment);
}
