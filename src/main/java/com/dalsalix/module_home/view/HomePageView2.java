/*
 * View contract for a page-managed screen whose page data type is AppVersionBean.
 */
package com.dalsalix.module_home.view;

import com.wellemex.libcore.mvvm.view.BasePageManageView;
import com.wellemex.libdatarepository.bean.AppVersionBean;

public interface HomePageView2 extends BasePageManageView<AppVersionBean> {

}
