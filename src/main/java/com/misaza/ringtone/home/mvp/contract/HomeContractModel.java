package com.misaza.ringtone.home.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.bean.ResourceInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeContractModel extends IModel {

  /**
   * Page-based query of a collection's resources by API key and collection ID.
   */
  Observable<BaseResponse<ResourceInfo>> fetchResources(String apiKey, String collectionId, int page);

}
