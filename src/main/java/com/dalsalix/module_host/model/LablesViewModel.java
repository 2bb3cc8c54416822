/*
 * View model that loads the top-level label list and the user's profile through the user
 * repository and publishes each result in LiveData for the screen to observe. Both requests are
 * tied to the view's lifecycle owner and use a ProgressObserver built from the view's activity.
 * Results are delivered with postValue, so they can be set from any thread.
 */
package com.dalsalix.module_host.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.module_host.view.LablesViewModelView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ClassifyOneBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LablesViewModel extends BaseViewModel<LablesViewModelView> {

    /**
     * Kept private and exposed as read-only LiveData, so only this class can set it.
     */
    private final MutableLiveData<List<ClassifyOneBean>> userLableLiveData = new MutableLiveData<>();
    /**
     * Public and mutable, unlike the label list, so any holder can also post to it.
     */
    public MutableLiveData<UserInfoBean> userInfoBeanLiveData = new MutableLiveData<>();

    public LiveData<List<ClassifyOneBean>> getUserLableLiveData() {
        return userLableLiveData;
    }

    /**
     * The industry tree (top level, parentId 0); the repository does not wrap the body, so it is
     * nested under "param" here.
     */
    public void getLableViewList() {
        Map<String, Object> param = new HashMap<>();
        param.put("parentId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("param", param);
        // Only _onNext is overridden, so a failed request falls to ProgressObserver's own handling
        // and posts nothing.
        RepositoryManager.getInstance().getUserRepository().getUserChoiceLables(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<List<ClassifyOneBean>>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(List<ClassifyOneBean> list) {
                // A null list is replaced with an empty one, so observers never receive null from
                // this request.
                userLableLiveData.postValue(list == null ? new ArrayList<>() : list);
            }
        });
    }

    /**
     * Unlike the label list, the user info is posted without a null check.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner()).subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(UserInfoBean userInfoBean) {
                userInfoBeanLiveData.postValue(userInfoBean);
            }
        });
    }
}
