package com.misaza.ringtone.search.mvp.model;

import com.jess.arms.d.k;

/**
 * Factory for {@link SearchModel}.
 */
public final class SearchModelFactory implements d.c.b_2<SearchModel> {
    /**
     * The repository manager is read through this provider only when a model is built.
     */
    private final e.a.a_2<k> repositoryManagerProvider;

    public SearchModelFactory(e.a.a_2<k> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SearchModel get() {
        // Each get builds a new SearchModel.
        return provideInstance(repositoryManagerProvider);
    }

    public static SearchModelFactory create(e.a.a_2<k> repositoryManagerProvider) {
        return new SearchModelFactory(repositoryManagerProvider);
    }

    /**
     * Static path shared by get, so an instance can be built without a factory object.
     */
    public static SearchModel provideInstance(e.a.a_2<k> repositoryManagerProvider) {
        return new SearchModel(repositoryManagerProvider.get());
    }
}
