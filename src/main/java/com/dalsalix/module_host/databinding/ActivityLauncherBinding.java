package com.dalsalix.module_host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_launcher. The launcher reads no view and binds no variable.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
