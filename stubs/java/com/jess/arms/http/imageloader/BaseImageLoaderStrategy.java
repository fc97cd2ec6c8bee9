// Replaces MVPArms com.jess.arms.http.imageloader.BaseImageLoaderStrategy (the image loading engine ImageLoader uses).
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
