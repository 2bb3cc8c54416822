package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a view model sees of its screen.
 */
public interface BaseMVVMView {
    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}
