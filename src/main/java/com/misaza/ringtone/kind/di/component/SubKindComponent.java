/*
 * Declares injection into SubKindActivity and a builder that must receive an AppComponent and a
 * CategoryView before build creates the component.
 */
package com.misaza.ringtone.kind.di.component;

import com.misaza.ringtone.category.mvp.CategoryView;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.jess.arms.di.component.AppComponent;

public interface SubKindComponent {
  void inject(SubKindActivity activity);

  interface SubKindBuilder{

    SubKindBuilder appComponent(AppComponent appComponent);

    SubKindBuilder view(CategoryView categoryView);

    SubKindComponent build();
  }
}
