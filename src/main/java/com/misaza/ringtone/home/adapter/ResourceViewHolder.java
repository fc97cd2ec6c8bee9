/*
 * Wraps one RecyclerView row and looks up its image view once, in the constructor, so later
 * binding reuses the stored thumbnail reference.
 */
package com.misaza.ringtone.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.ringtone.R;

public class ResourceViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public ResourceViewHolder(@NonNull View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.image);
    }
}
