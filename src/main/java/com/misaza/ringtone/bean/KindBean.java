/*
 * Section list entry built on SectionEntity: either a header that carries a title string, or an
 * item that wraps one SubCategoryBean.
 */
package com.misaza.ringtone.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class KindBean extends SectionEntity<SubCategoryBean> implements Serializable {

    public KindBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public KindBean (SubCategoryBean bean) {
        super(bean);
    }
}
