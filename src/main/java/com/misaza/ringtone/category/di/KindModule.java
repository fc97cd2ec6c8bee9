/*
 * Dagger module that binds KindModel to the CategoryModel interface and supplies the
 * CategoryRefreshView given to its constructor.
 */
package com.misaza.ringtone.category.di;

import com.misaza.ringtone.category.mvp.CategoryModel;
import com.misaza.ringtone.category.mvp.CategoryRefreshView;
import com.misaza.ringtone.kind.mvp.model.KindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class KindModule {
    private CategoryRefreshView view;

    public KindModule(CategoryRefreshView view) {
        this.view = view;
    }

    @Provides
    CategoryModel bindModel(KindModel model) {
        // Returns the injected KindModel itself, typed as CategoryModel.
        return model;
    }

    @Provides
    CategoryRefreshView getView() {
        // Returns null if the module was built with null, and KindViewFactory then throws.
        return this.view;
    }

}
