package com.galtalio.module_user.model;

import com.dalsalix.lib_net.observer.ProgressObserver;
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    /**
     * Deletes the phone account (phone, password and SMS code checked by the backend).
     */
    public void logoff(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().logoff(mView.getLifecycleOwner(), params).subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object o) {
                mView.returnLogoff(o);
            }
        });
    }

    /**
     * Login by the given map (the guest login after deletion); the token goes to returnLogin.
     */
    public void getUserLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), PublicFunction.getLoginLablesMap(params)).subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
            @Override
            public void _onNext(String token) {
                mView.returnLogin(token);
            }
        });
    }
}
