package com.misaza.basefram.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What {@link GlideImageLoader} loads: url into imageView, with a placeholder, an optional fixed
 * decode size and how the picture is fitted and shaped.
 */
public class ImageConfigImpl extends ImageConfig {
    /** Fitting: {@link #SCALE_CENTER_CROP} fills the target and crops the rest; other modes leave it to the view. */
    public static final int SCALE_CENTER_CROP = 2;
    /** Shape: {@link #TYPE_ROUNDED} rounds the corners by radius; anything else keeps it square. */
    public static final int TYPE_ROUNDED = 1;

    /**
     * ImageLoaderUtil uses the context both to reach the app component and to start the load.
     */
    private final Context context;
    /**
     * These are pixel sizes, used only when isOverride is set and both are positive.
     */
    private final int width;
    private final int height;
    private final boolean isOverride;
    /**
     * Both default to 0 from the builder, which means no crop and square corners.
     */
    private final int scaleMode;
    private final int imgType;
    /**
     * Pixel radius. It only matters together with TYPE_ROUNDED and a value above 0.
     */
    private final int radius;

    /**
     * Copies every builder field. url, imageView and placeholder are fields inherited from
     * ImageConfig.
     */
    private ImageConfigImpl(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.width = builder.width;
        this.height = builder.height;
        this.isOverride = builder.isOverride;
        this.scaleMode = builder.scaleMode;
        this.imgType = builder.imgType;
        this.radius = builder.radius;
    }

    /**
     * Unset values stay 0, false or null: no placeholder, no override, no crop, no rounding.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Decode at width x height instead of the view's size. */
    public boolean isOverride() {
        return isOverride;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getImgType() {
        return imgType;
    }

    /** Corner radius in px. */
    public int getRadius() {
        return radius;
    }

    /**
     * Setters return this for chaining. Nothing is checked here, so a missing url, view or context
     * only shows when the load runs.
     */
    public static final class Builder {
        private Context context;
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int width;
        private int height;
        private boolean isOverride;
        private int scaleMode;
        private int imgType;
        private int radius;

        private Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder isOverride(boolean isOverride) {
            this.isOverride = isOverride;
            return this;
        }

        public Builder scaleMode(int scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }

        public Builder imgType(int imgType) {
            this.imgType = imgType;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Each build makes a new config, and the builder can be reused afterwards.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
