// Replaces MVPArms com.jess.arms.base.App (an Application that holds the AppComponent).
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
