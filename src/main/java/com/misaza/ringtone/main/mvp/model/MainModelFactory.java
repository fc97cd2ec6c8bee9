/*
 * Dagger factory that builds MainModel: each get call pulls an IRepositoryManager from the stored
 * provider and wraps it in a new MainModel.
 */
package com.misaza.ringtone.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

//
// MainModel 工厂
//
public final class MainModelFactory implements Factory<MainModel>
{
    private final Provider<IRepositoryManager>    provider;

    public MainModelFactory(Provider<IRepositoryManager> provider)
    {
        this.provider = provider;
    }

    @Override
    public MainModel get()
    {
        return provideMainModel(provider);
    }

    public static MainModelFactory create(Provider<IRepositoryManager> provider)
    {
        return new MainModelFactory(provider);
    }

    /**
     * Static, so a MainModel can be built from a provider without a factory instance; provider.get
     * runs on every call.
     */
    public static MainModel provideMainModel(Provider<IRepositoryManager> provider)
    {
        return new MainModel(provider.get());
    }
}
