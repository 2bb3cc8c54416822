package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.PwdSetView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {

    /**
     * Sets a new password with the SMS code; the returned token is not used (the current login stays).
     */
    public void findAccountBySms(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                mView.returnFindAccount();
            }
        });
    }
}
