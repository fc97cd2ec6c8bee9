// Replaces MVPArms com.jess.arms.di.module.ClientModule (only its Retrofit/OkHttp/RxCache configuration callbacks).
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Only the callback interfaces are here; the MVPArms module also provides Retrofit, OkHttp and
 * RxCache.
 */
public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
