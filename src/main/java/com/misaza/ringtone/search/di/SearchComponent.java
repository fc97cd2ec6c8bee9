/*
 * Declares the single injection entry point that fills a SearchActivity's dependencies.
 */
package com.misaza.ringtone.search.di;

import com.misaza.ringtone.search.mvp.view.SearchActivity;

public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
