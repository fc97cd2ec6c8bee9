package com.misaza.ringtone.search.mvp.contract;

import com.misaza.baseproject.BaseResponse;

import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContractModel extends a_2 {

  /**
   * Emits the response for one keyword; the list element type is String.
   */
  Observable<BaseResponse<List<String>>> search(String keyword);
}
