/*
 * View model that fetches a list of ResExtBean through the shared user repository, bound to its
 * view's lifecycle.
 */
package com.dalsalix.module_home.viewmodel;

import com.dalsalix.module_home.view.ListDemoView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ListDemoViewModel extends BaseViewModel<ListDemoView> {
	
	public Observable<List<ResExtBean>> getBookChapterList(
	    Map<String, Object> params) {
		// Needs an attached view, because mView supplies the lifecycle owner passed to the
		// repository.
		return RepositoryManager.getInstance().getUserRepository().getResExtList(
		    mView.getLifecycleOwner(), params);
	}
}
