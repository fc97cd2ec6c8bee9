package com.misaza.basefram.imageloader;

import com.jess.arms.utils.ArmsUtils;

/**
 * Loads images through the app's configured MVPArms ImageLoader.
 */
public class ImageLoaderUtil {

    /** Loads config's url into its imageView, with config's context. */
    public static void loadImg(ImageConfigImpl config) {
        // The config's context must belong to an app whose MVPArms component supplies the image
        // loader. The same context starts the load.
        ArmsUtils.obtainAppComponentFromContext(config.getContext()).imageLoader()
                .loadImage(config.getContext(), config);
    }
}
