/*
 * Declares the two display callbacks, for suggestions and for results, each taking a list of
 * strings.
 */
package com.misaza.ringtone.search.mvp.contract;

import com.misaza.baseproject.mvp.view.BaseView;

import java.util.List;

public interface SearchContractView extends BaseView {

  void showSuggestions(List<String> suggestions);

  void showResults(List<String> results);
}
