/*
 * An empty view model for GeneralPageView that adds nothing to BaseViewModel.
 */
package com.dalsalix.module_home.model;

import com.dalsalix.module_home.view.GeneralPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

public class GeneralPageModel extends BaseViewModel<GeneralPageView> {
}
