// Replaces MVPArms com.jess.arms.di.module.GlobalConfigModule (the options a ConfigModule applies).
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    private final Builder b;

    private GlobalConfigModule(Builder builder) {
        this.b = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseurl() {
        return b.baseurl;
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return b.imageLoaderStrategy;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return b.globalHttpHandler;
    }

    /**
     * Gives null when no listener was set, and that null is passed into RxErrorHandler. MVPArms
     * substitutes ResponseErrorListener.EMPTY instead.
     */
    public ResponseErrorListener responseErrorListener() {
        return b.responseErrorListener;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return b.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return b.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return b.okhttpConfiguration;
    }

    public RequestInterceptor.Level printHttpLogLevel() {
        return b.printHttpLogLevel;
    }

    /**
     * The MVPArms builder also accepts interceptors and a cache directory; those options do not
     * exist here.
     */
    public static final class Builder {
        private String baseurl;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // Stored as given, even if null or empty. MVPArms rejects an empty base url with a
            // NullPointerException and parses the string into an HttpUrl.
            this.baseurl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /** Kept for completeness of the options: nothing here builds an RxCache. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
