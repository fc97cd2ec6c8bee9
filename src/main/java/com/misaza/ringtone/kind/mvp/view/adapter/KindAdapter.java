/*
 * Section adapter for the kind list. Header items show their header text. Each other item shows
 * its sub-category title, and a tap on it passes that sub-category to the CategoryRefreshView
 * given in the constructor.
 */
package com.misaza.ringtone.kind.mvp.view.adapter;

import android.view.View;

import com.misaza.baseproject.mvp.adapter.BaseViewHolder;
import com.misaza.baseproject.mvp.adapter.SectionAdapter;
import com.misaza.ringtone.R;
import com.misaza.ringtone.bean.KindBean;
import com.misaza.ringtone.bean.SubCategoryBean;
import com.misaza.ringtone.category.mvp.CategoryRefreshView;

import java.util.List;

public class KindAdapter extends SectionAdapter<KindBean> {

    CategoryRefreshView refreshView;
    public KindAdapter(int layoutResId, int sectionHeadResId, List<KindBean> data,CategoryRefreshView refreshView) {
        super(layoutResId, sectionHeadResId, data);
        this.refreshView = refreshView;
    }

    @Override
    protected void convert(BaseViewHolder helper, KindBean bean) {
        super.convert(helper, bean);
        // For a non-header item, t holds the sub-category it stands for.
        SubCategoryBean category = bean.t;
        helper.setText(R.id.sub_category,category.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null refreshView, taps do nothing.
                if (refreshView!=null){
                    refreshView.itemClick(category);
                }
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, KindBean bean) {
        super.convertHead(helper, bean);
        // Header rows only set the tag text; they get no click listener here.
        helper.setText(R.id.category_tag_text,bean.header);
    }
}
