package com.valmetia.imemodule.view.keyboard

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.valmetia.imemodule.R
import com.valmetia.imemodule.application.ImeSdkApplication
import com.valmetia.imemodule.view.keyboard.container.InputViewParent
import java.util.Objects

// Icons keyed by the hash of (key code, key state)
val keyIconRecords: Map<Int, Drawable?> = mapOf(
    Objects.hash(InputViewParent.CODE_SHIFT, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.shift_off_icon),
    Objects.hash(InputViewParent.CODE_SHIFT, 1) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.shift_on_icon),
    Objects.hash(InputViewParent.CODE_SHIFT, 2) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.shift_lock_icon),
    Objects.hash(InputViewParent.CODE_MODE, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_input_mode_cn_icon),
    Objects.hash(InputViewParent.CODE_MODE, 1) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_input_mode_en_icon),
    Objects.hash(InputViewParent.CODE_MENU, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_vector_menu_skb_emoji),
    Objects.hash(KeyEvent.KEYCODE_SPACE, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_space_icon),
    Objects.hash(KeyEvent.KEYCODE_ENTER, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_enter_icon),
    Objects.hash(KeyEvent.KEYCODE_DEL, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_delete_icon),
    Objects.hash(InputViewParent.CODE_CURSOR, 0) to ContextCompat.getDrawable(ImeSdkApplication.context, R.drawable.sdk_skb_key_cursor_icon)
)
