/*
 * Declares the single entry point that injects `MainActivity`'s dependencies.
 */
package com.misaza.ringtone.main.component;

import com.misaza.ringtone.main.mvp.view.MainActivity;

public interface MainComponent {

    void inject(MainActivity activity);
}
