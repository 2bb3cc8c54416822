/*
 * Abstract binding for a reply table row. It exposes seven views from the layout as public final
 * fields for callers to wire up: the box button rbRs, the clear, delete and send controls, a
 * nested list, a toLiantie button and a tips text.
 */
package com.valmetia.imemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalix.libbasecoreui.round.RoundButton;
import com.dalsalix.libbasecoreui.round.RoundFrameLayout;

public abstract class ItemTableReplayYouBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton rbClear;

  @NonNull
  public final RoundFrameLayout rbDelete;

  @NonNull
  public final RoundButton rbRs;

  @NonNull
  public final RoundButton rbSend;

  @NonNull
  public final RecyclerView replaySubRecycle;

  @NonNull
  public final RoundButton toLiantie;

  @NonNull
  public final AppCompatTextView tvTips;

  protected ItemTableReplayYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton rbClear, RoundFrameLayout rbDelete, RoundButton rbRs, RoundButton rbSend,
      RecyclerView replaySubRecycle, RoundButton toLiantie, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbClear = rbClear;
    this.rbDelete = rbDelete;
    this.rbRs = rbRs;
    this.rbSend = rbSend;
    this.replaySubRecycle = replaySubRecycle;
    this.toLiantie = toLiantie;
    this.tvTips = tvTips;
  }
}
