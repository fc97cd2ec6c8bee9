package com.misaza.ringtone.home.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.bean.ResourceInfo;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

public interface HomeContractModel extends a_2 {

  /**
   * Page-based query of resources filtered by kind ID and sort type.
   */
  Observable<BaseResponse<ResourceInfo>> fetchResources(String kindID, String sortedType, int page);

}
