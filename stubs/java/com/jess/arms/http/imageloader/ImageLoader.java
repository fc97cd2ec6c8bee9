// Replaces MVPArms com.jess.arms.http.imageloader.ImageLoader (hands requests to the configured strategy).
package com.jess.arms.http.imageloader;

import android.content.Context;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageLoader {
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }

    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy.clear(context, config);
    }
}
