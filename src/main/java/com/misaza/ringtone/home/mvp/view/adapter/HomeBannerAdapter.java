/*
 * Banner page adapter for ResourceInfo items. Each page inflates item_home_banner into a
 * ResourceViewHolder and loads the item's getSimg() image into the thumbnail as a rounded,
 * center-cropped picture. A click on the page opens SubKindActivity for that item with type 0, its
 * target id and its name.
 */
package com.misaza.ringtone.home.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.misaza.basefram.imageloader.ImageConfigImpl;
import com.misaza.basefram.imageloader.ImageLoaderUtil;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.ResourceInfo;
import com.misaza.ringtone.home.adapter.ResourceViewHolder;
import com.misaza.ringtone.kind.mvp.view.activity.SubKindActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<ResourceInfo, ResourceViewHolder> {
    public HomeBannerAdapter(List<ResourceInfo> datas) {
        super(datas);
    }

    @Override
    public ResourceViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false supplies layout params while leaving the job
        // of adding the view to the banner.
        return new ResourceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(ResourceViewHolder holder, ResourceInfo data, int position, int size) {
        // The image is requested at 320 x 140 dp converted to pixels. The corner radius is read
        // from dimension qb_px_4 and truncated to int.
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(holder.thumbnail.getContext())
                .imageView(holder.thumbnail)
                .url(data.getSimg())
                .width(ConvertUtils.dp2px(320f))
                .height(ConvertUtils.dp2px(140f))
                .isOverride(true)
                .scaleMode(ImageConfigImpl.SCALE_CENTER_CROP)
                .imgType(ImageConfigImpl.TYPE_ROUNDED)
                .radius((int) holder.thumbnail.getContext().getResources().getDimension(R.dimen.qb_px_4))
                .build());

        // A new listener is set on every bind and replaces the previous one, so a reused page
        // always opens the item currently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubKindActivity.start(holder.thumbnail.getContext(), 0, data.getTargetid(), data.getName());
            }
        });
    }
}
