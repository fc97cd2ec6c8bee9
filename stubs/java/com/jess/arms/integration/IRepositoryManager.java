// Replaces MVPArms com.jess.arms.integration.IRepositoryManager (where models get their Retrofit services).
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
