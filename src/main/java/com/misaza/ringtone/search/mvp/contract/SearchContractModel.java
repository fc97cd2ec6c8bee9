/*
 * Declares the search call, which for a keyword emits a response wrapping a list of strings.
 */
package com.misaza.ringtone.search.mvp.contract;

import com.misaza.baseproject.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContractModel extends IModel {

  Observable<BaseResponse<List<String>>> search(String keyword);
}
