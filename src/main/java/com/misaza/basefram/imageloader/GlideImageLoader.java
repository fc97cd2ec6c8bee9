/*
 * Turns an ImageConfigImpl into one Glide request: the placeholder, an optional fixed decode size
 * and a chain of bitmap transformations are gathered into RequestOptions, then the url is loaded
 * into the config's view, while clear cancels whatever that view is loading.
 */
package com.misaza.basefram.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's image loading strategy for MVPArms' ImageLoader, on Glide.
 */
public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        // A placeholder of 0 means none was set, since the builder's int field starts at 0.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        // The fixed size is used only when both sides are positive, so isOverride with a width of
        // 0 falls back to the view's own size.
        if (config.isOverride() && config.getWidth() > 0 && config.getHeight() > 0) {
            options = options.override(config.getWidth(), config.getHeight());
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.getScaleMode() == ImageConfigImpl.SCALE_CENTER_CROP) {
            transformations.add(new CenterCrop());
        }
        // A radius of 0 or less skips rounding even for TYPE_ROUNDED.
        if (config.getImgType() == ImageConfigImpl.TYPE_ROUNDED && config.getRadius() > 0) {
            transformations.add(new RoundedCorners(config.getRadius()));
        }
        if (!transformations.isEmpty()) {
            // applied in order: cropped first, then rounded
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        // Clearing the view stops its pending request and releases the image it held.
        Glide.with(ctx).clear(config.getImageView());
    }
}
