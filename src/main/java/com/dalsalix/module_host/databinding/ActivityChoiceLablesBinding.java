/*
 * Declares the binding for the label-choice screen: the layout's four views as public fields, plus
 * the ChoiceLablesActivity variable that receives clicks. ActivityChoiceLablesBindingImpl fills
 * the fields and implements setView.
 */
package com.dalsalix.module_host.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.module_host.activity.ChoiceLablesActivity;

/**
 * Binding for activity_choice_lables. mView receives the back and confirm clicks.
 */
public abstract class ActivityChoiceLablesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected ChoiceLablesActivity mView;

  protected ActivityChoiceLablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView recyclerView, TextView tvDesc, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
  }

  public abstract void setView(@Nullable ChoiceLablesActivity view);
}
