/*
 * Declares the single injection entry point for a kind fragment's dependencies.
 */
package com.misaza.ringtone.kind.di.component;

import com.misaza.ringtone.kind.mvp.view.farg.KindFragment;

public interface KindComponent {
  void inject(KindFragment fragment);
}
