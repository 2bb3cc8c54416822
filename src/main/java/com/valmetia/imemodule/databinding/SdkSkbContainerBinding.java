/*
 * Binds the main keyboard container layout, a RelativeLayout root with many parts: the candidates
 * bar, the keyboard input view, tool and tab strips with their ViewPager2 pages, a tools
 * RecyclerView and two included one-handed holder layouts. inflate builds the tree and passes its
 * root to bind. bind resolves every required view by id in a fixed order and throws, naming the
 * first one absent. The two holder includes are wrapped in their own SdkSkbHolderLayoutBinding, so
 * their buttons are reached through those nested bindings. inputView is not looked up but is the
 * root itself.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.CandidatesBar;
import com.valmetia.imemodule.view.keyboard.container.InputViewParent;

/**
 * Holds final references to every required view of the container; once constructed, no field is
 * null, since bind reaches the constructor only after each lookup succeeds.
 */
public final class SdkSkbContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidatesBar candidatesBar;

  /**
   * Same object as rootView: bind assigns the root here, so getRoot() and inputView can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final ImageView ivBackto;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ivKeyboardHolder;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout llInputKeyboardContainer;

  @NonNull
  public final LinearLayout llReplayForYou;

  /**
   * Nested binding over the left holder include; its two buttons are fields of that object, found
   * within the include's subtree only.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft;

  /**
   * Nested binding over the right holder include, built the same way as the left one; both share
   * inner ids but resolve separate buttons.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutRight;

  @NonNull
  public final LinearLayout llSpeakerLibary;

  @NonNull
  public final LinearLayout llSxTools;

  @NonNull
  public final RecyclerView recycleViewTools;

  @NonNull
  public final DslTabLayout replayHelpYourTab;

  @NonNull
  public final ViewPager2 replayHelpYourViewpager;

  @NonNull
  public final RelativeLayout rlKeybord;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final InputViewParent skbInputKeyboardView;

  @NonNull
  public final AppCompatTextView speakLibary;

  @NonNull
  public final ViewPager2 speakViewpager;

  @NonNull
  public final LinearLayout tableChange;

  @NonNull
  public final DslTabLayout tableSpeak;

  @NonNull
  public final DslTabLayout tableTeachTool;

  @NonNull
  public final AppCompatTextView tvRefresh;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found;
   * parameters follow the field order.
   */
  private SdkSkbContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull RelativeLayout inputView,
      @NonNull ImageView ivBackto, @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull LinearLayout ivKeyboardHolder, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout llInputKeyboardContainer, @NonNull LinearLayout llReplayForYou,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutRight,
      @NonNull LinearLayout llSpeakerLibary, @NonNull LinearLayout llSxTools,
      @NonNull RecyclerView recycleViewTools, @NonNull DslTabLayout replayHelpYourTab,
      @NonNull ViewPager2 replayHelpYourViewpager, @NonNull RelativeLayout rlKeybord,
      @NonNull RelativeLayout rlSuccess, @NonNull InputViewParent skbInputKeyboardView,
      @NonNull AppCompatTextView speakLibary, @NonNull ViewPager2 speakViewpager,
      @NonNull LinearLayout tableChange, @NonNull DslTabLayout tableSpeak,
      @NonNull DslTabLayout tableTeachTool, @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.inputView = inputView;
    this.ivBackto = ivBackto;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.ivKeyboardHolder = ivKeyboardHolder;
    this.ivRefresh = ivRefresh;
    this.llInputKeyboardContainer = llInputKeyboardContainer;
    this.llReplayForYou = llReplayForYou;
    this.llSkbHolderLayoutLeft = llSkbHolderLayoutLeft;
    this.llSkbHolderLayoutRight = llSkbHolderLayoutRight;
    this.llSpeakerLibary = llSpeakerLibary;
    this.llSxTools = llSxTools;
    this.recycleViewTools = recycleViewTools;
    this.replayHelpYourTab = replayHelpYourTab;
    this.replayHelpYourViewpager = replayHelpYourViewpager;
    this.rlKeybord = rlKeybord;
    this.rlSuccess = rlSuccess;
    this.skbInputKeyboardView = skbInputKeyboardView;
    this.speakLibary = speakLibary;
    this.speakViewpager = speakViewpager;
    this.tableChange = tableChange;
    this.tableSpeak = tableSpeak;
    this.tableTeachTool = tableTeachTool;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done by addView
    // below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.sdk_skb_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so after a break it names exactly the view that was missing, checked in
    // the order listed here starting with candidates_bar.
    missingId: {
      id = R.id.candidates_bar;
      // findChildViewById returns a generic type, so the view found is cast to the declared type;
      // a view of another class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      // The input view is the root; findChildViewById looks only at descendants, so the root is
      // taken by cast and this step has no null check.
      RelativeLayout inputView = (RelativeLayout) rootView;

      id = R.id.iv_backto;
      ImageView ivBackto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackto == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_keyboard_holder;
      LinearLayout ivKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardHolder == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_container;
      RelativeLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_replay_for_you;
      LinearLayout llReplayForYou = ViewBindings.findChildViewById(rootView, id);
      if (llReplayForYou == null) {
        break missingId;
      }

      id = R.id.ll_skb_holder_layout_left;
      View llSkbHolderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutLeft == null) {
        break missingId;
      }
      // Binds only the include's own subtree. If a button inside it is missing, that inner bind
      // throws its own exception naming the inner id, and the id set here is never reported.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutLeft = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutLeft);

      id = R.id.ll_skb_holder_layout_right;
      View llSkbHolderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutRight == null) {
        break missingId;
      }
      // Same for the right include; a failure in the left include stops bind before this lookup
      // runs.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutRight = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutRight);

      id = R.id.ll_speaker_libary;
      LinearLayout llSpeakerLibary = ViewBindings.findChildViewById(rootView, id);
      if (llSpeakerLibary == null) {
        break missingId;
      }

      id = R.id.ll_sx_tools;
      LinearLayout llSxTools = ViewBindings.findChildViewById(rootView, id);
      if (llSxTools == null) {
        break missingId;
      }

      id = R.id.recycleView_tools;
      RecyclerView recycleViewTools = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTools == null) {
        break missingId;
      }

      id = R.id.replay_help_your_tab;
      DslTabLayout replayHelpYourTab = ViewBindings.findChildViewById(rootView, id);
      if (replayHelpYourTab == null) {
        break missingId;
      }

      id = R.id.replay_help_your_viewpager;
      ViewPager2 replayHelpYourViewpager = ViewBindings.findChildViewById(rootView, id);
      if (replayHelpYourViewpager == null) {
        break missingId;
      }

      id = R.id.rl_keybord;
      RelativeLayout rlKeybord = ViewBindings.findChildViewById(rootView, id);
      if (rlKeybord == null) {
        break missingId;
      }

      id = R.id.rl_success;
      RelativeLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      id = R.id.speak_libary;
      AppCompatTextView speakLibary = ViewBindings.findChildViewById(rootView, id);
      if (speakLibary == null) {
        break missingId;
      }

      id = R.id.speak_viewpager;
      ViewPager2 speakViewpager = ViewBindings.findChildViewById(rootView, id);
      if (speakViewpager == null) {
        break missingId;
      }

      id = R.id.table_change;
      LinearLayout tableChange = ViewBindings.findChildViewById(rootView, id);
      if (tableChange == null) {
        break missingId;
      }

      id = R.id.table_speak;
      DslTabLayout tableSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tableSpeak == null) {
        break missingId;
      }

      id = R.id.table_teach_tool;
      DslTabLayout tableTeachTool = ViewBindings.findChildViewById(rootView, id);
      if (tableTeachTool == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast twice, once for
      // inputView and once for rootView, and both refer to the same object.
      return new SdkSkbContainerBinding((RelativeLayout) rootView, candidatesBar, inputView,
          ivBackto, ivChange, ivClose, ivKeyboardHolder, ivRefresh, llInputKeyboardContainer,
          llReplayForYou, binding_llSkbHolderLayoutLeft, binding_llSkbHolderLayoutRight,
          llSpeakerLibary, llSxTools, recycleViewTools, replayHelpYourTab, replayHelpYourViewpager,
          rlKeybord, rlSuccess, skbInputKeyboardView, speakLibary, speakViewpager, tableChange,
          tableSpeak, tableTeachTool, tvRefresh);
    }
    // After a break, id is the last one assigned, for example R.id.rl_success when all views
    // before it were found but that one was not; getResourceName turns it into the
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
