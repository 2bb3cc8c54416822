/*
 * Abstract binding for the translate layout; it declares no views or variables and only forwards
 * its constructor arguments.
 */
package com.valmetia.imemodule.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
