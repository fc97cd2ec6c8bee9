/*
 * Contract the home screen's view implements to receive resource items to display.
 */
package com.misaza.ringtone.home.mvp.contract;

import com.misaza.baseproject.mvp.view.BaseView;
import com.misaza.ringtone.bean.ResourceInfo;

import java.util.List;

public interface HomeContractView extends BaseView {
  void showResourceList(List<ResourceInfo> resourceList);
}
