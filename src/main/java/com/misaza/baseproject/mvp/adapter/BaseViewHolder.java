package com.misaza.baseproject.mvp.adapter;

import android.view.View;

/**
 * The row holder of the app's adapters (view lookup and setters come from BRVAH's holder).
 */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    /**
     * BRVAH builds the app's holders through this single View constructor, so it has to stay
     * public.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
