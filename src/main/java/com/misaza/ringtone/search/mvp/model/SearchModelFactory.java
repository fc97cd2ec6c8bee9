/*
 * Dagger factory that builds a SearchModel from a provider of the repository manager; get and the
 * static provideInstance share one construction path, and each call reads the provider and returns
 * a new model, so nothing is cached here.
 */
package com.misaza.ringtone.search.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Factory for {@link SearchModel}.
 */
public final class SearchModelFactory implements dagger.internal.Factory<SearchModel> {
    /**
     * Read on every get rather than at construction.
     */
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

    public SearchModelFactory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SearchModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static SearchModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SearchModelFactory(repositoryManagerProvider);
    }

    public static SearchModel provideInstance(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SearchModel(repositoryManagerProvider.get());
    }
}
