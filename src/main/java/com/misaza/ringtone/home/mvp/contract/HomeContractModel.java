package com.misaza.ringtone.home.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.bean.ResourceInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeContractModel extends IModel {

  /**
   * Page-based query of resources filtered by kind ID and sort type.
   */
  Observable<BaseResponse<ResourceInfo>> fetchResources(String kindID, String sortedType, int page);

}
