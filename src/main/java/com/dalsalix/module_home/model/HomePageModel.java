/*
 * Requests the resource list of type 69 from the user repository. The result is published through
 * bottomList for the view to observe.
 */
package com.dalsalix.module_home.model;

import androidx.lifecycle.MutableLiveData;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel extends BaseViewModel<HomePageView> {



    public MutableLiveData<List<ResExtBean>> bottomList = new MutableLiveData<>();

    public void getBottomRecommandList() {
        Map<String, Object> param = new HashMap<>();
        // The type sits in a nested map, which is then sent under the "param" key of the request
        // body.
        param.put("type", 69);
        Map<String, Object> params = new HashMap<>();
        params.put("param",param);
        // The request is tied to the view's lifecycle owner, and its progress observer is built on
        // the view's activity.
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(),params).subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<ResExtBean> resExtBeans) {
                // postValue can be called from any thread. Only a successful response updates
                // bottomList, so after a failure observers keep the previous list.
                bottomList.postValue(resExtBeans);
            }
        });
    }



}
