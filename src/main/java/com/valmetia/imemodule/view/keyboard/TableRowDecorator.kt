/*
 * Binds one table row: a three-column grid of child options, plus an input button (rbRs) and
 * paste, delete, clear and send buttons. Tapping a child option checks login and that generation
 * has finished. It then sends that child's fields, with the rbRs text, as JSON over the shared
 * WebSocket and marks only that child as selected. The decorator shares state with InputView by
 * writing this row's rbRs, tips view and sub-adapter into InputView's fields, so later InputView
 * calls act on whichever row last set them.
 */
package com.valmetia.imemodule.view.keyboard

import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.dalsalix.libbasecoreui.baseswitch.PublicFunction
import com.dalsalix.libbasecoreui.utils.QuickClickUtils
import com.dalsalix.libbasecoreui.utils.WebSocketService
import com.orhanobut.logger.Logger
import com.wellemex.libdatarepository.bean.AppConfigInfo
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter
import com.valmetia.imemodule.R
import com.valmetia.imemodule.databinding.ItemReplayYouKeyboradBinding
import com.valmetia.imemodule.databinding.ItemTableReplayYouBinding
import org.java_websocket.enums.ReadyState
import androidx.recyclerview.widget.GridLayoutManager

class TableRowDecorator(
    private val view: InputView,
) : BaseDataBindingDecorator<ResExtBean, ItemTableReplayYouBinding> {

    override fun decorator(
        binding: ItemTableReplayYouBinding?,
        position: Int,
        viewType: Int,
        data: ResExtBean?
    ) {
        // Each bind makes a fresh sub-adapter with no items; the row's children are loaded into it
        // at the end of this method.
        val replayAdapter = SingleTypeBindingAdapter<ResExtBean>(view.context, null,
            R.layout.item_replay_you_keyborad)
        // Set on every bind, so until a click reassigns it, InputView points at the row bound most
        // recently rather than the one on screen.
        view.rbRsRoundButton = binding?.rbRs

        replayAdapter.setItemDecorator(object : BaseDataBindingDecorator<ResExtBean,
                ItemReplayYouKeyboradBinding> {
            // Inside this listener, data is the tapped child item, which shadows the outer row
            // data, so the payload below uses the child's detail, id and otherSticky.
            override fun decorator(
                itemBinding: ItemReplayYouKeyboradBinding?,
                position: Int,
                viewType: Int,
                data: ResExtBean?
            ) {
                itemBinding?.root?.setOnClickListener {
                    if (QuickClickUtils.isFastClick()) return@setOnClickListener
                    if (!PublicFunction.checkLogin(true)) return@setOnClickListener
                    // These widgets are registered before any check can return, so the tip
                    // messages and clearEditTextBox below reach this row's views.
                    view.choiceAdapter = replayAdapter
                    view.tvTips = binding?.tvTips
                    view.rbRsRoundButton = binding?.rbRs
                    if (!view.service.isGeneralFinish()) {
                        PublicFunction.showToast("请等待生成结束")
                        view.tvTips?.visibility = View.VISIBLE
                        view.tvTips?.text = "请等待生成结束"
                        return@setOnClickListener
                    }
                    // If rbRsRoundButton is absent, toString on null yields the text "null", which
                    // counts as content here.
                    val currentRsText = view.rbRsRoundButton?.text.toString().trim()
                    // The placeholder hint counts as no input
                    val isEmptyRsContent = currentRsText == "点击输入或粘贴内容,我来帮你高效回复..."
                            || com.valmetia.imemodule.utils.StringUtils.isEmpty(currentRsText)
                    if (!isEmptyRsContent) {
                        view.tvTips?.visibility = View.GONE
                        // The fields are serialized by Gson at send time; toUserId is fixed at 1
                        // and version comes from AppConfigInfo.
                        val currentParamsMap = mapOf(
                            "role" to data?.detail,
                            "type" to data?.id,
                            "aiCode" to data?.otherSticky,
                            "contentText" to currentRsText,
                            "toUserId" to 1,
                            "version" to AppConfigInfo.VERSION_CODE,
                        )
                        // There are three outcomes: no client asks the user to reopen the app, a
                        // client that is not OPEN asks them to check the network, and an OPEN
                        // client sends.
                        val webSocket = WebSocketService.sharedInstance.webSocketClient
                        if (webSocket != null) {
                            if (webSocket.readyState === ReadyState.OPEN) {
                                val jsonStr = GsonUtils.toJson(currentParamsMap)
                                Logger.d("发送消息的参数--》$jsonStr")
                                // The edit box is cleared before the message is sent; if send
                                // throws, the typed text is already gone.
                                view.clearEditTextBox()
                                webSocket.send(jsonStr)
                                // Keeps single selection: every child is unmarked, then only the
                                // tapped one is marked, and refresh redraws the grid.
                                replayAdapter.listData.forEach { it.isSelect = false }
                                data?.let { it.isSelect = true }
                                replayAdapter.refresh()
                            } else {
                                PublicFunction.showToast("请检查网络后重试")
                                view.tvTips?.visibility = View.VISIBLE
                                view.tvTips?.text = "请检查网络后重试"
                            }
                        } else {
                            PublicFunction.showToast("请重新打开" + AppConfigInfo.APP_NAME + "后继续")
                            view.tvTips?.visibility = View.VISIBLE
                            view.tvTips?.text = "请重新打开" + AppConfigInfo.APP_NAME + "后继续"
                        }
                    } else {
                        PublicFunction.showToast("请先粘贴或者输入客户的话哦")
                        view.tvTips?.text = "请先在下方输入框填写内容后继续"
                        view.tvTips?.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding?.replaySubRecycle?.layoutManager = GridLayoutManager(view.context, 3)
        binding?.replaySubRecycle?.setAdapter(replayAdapter)
        // Fills the grid with the row item's entityList children; a null row or list passes null
        // to refresh.
        replayAdapter.refresh(data?.entityList)
        // Makes this row the active one in InputView before switching keyboards, so later input
        // lands in this row's rbRs.
        binding?.rbRs?.setOnClickListener {
            view.rbRsRoundButton = binding.rbRs
            view.tvTips = binding.tvTips
            view.toSwitchRsKeyborad()
        }
        binding?.toLiantie?.setOnClickListener {
            val text = ClipboardUtils.getText()
            Logger.d("粘贴的内容为：$text")
            if (!StringUtils.isEmpty(text)) {
                // The existing text is replaced only when the clipboard has text; an empty
                // clipboard leaves the current content unchanged.
                binding.rbRs?.text = ""
                binding.rbRs?.text = text
            }
        }
        binding?.rbDelete?.setOnClickListener {
            // When decoding is finished, a DEL key event is sent to the editor; otherwise the
            // delete applies to the composing text, and the candidate bar is refreshed to match.
            if (view.mDecInfo.isFinish) {
                view.sendKeyEvent(KeyEvent.KEYCODE_DEL)
            } else {
                view.mDecInfo.deleteAction()
                view.updateCandidate()
            }
        }
        binding?.rbClear?.setOnClickListener { view.clearEditTextBox() }
        // Runs the same guards as a child tap, except that the widgets are registered before the
        // login check. Valid content then produces an ENTER key event rather than a WebSocket
        // message.
        binding?.rbSend?.setOnClickListener {
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            view.tvTips = binding.tvTips
            view.rbRsRoundButton = binding.rbRs
            if (!PublicFunction.checkLogin(true)) return@setOnClickListener
            if (!view.service.isGeneralFinish) {
                PublicFunction.showToast("请等待生成结束")
                view.tvTips?.visibility = View.VISIBLE
                view.tvTips?.text = "请等待生成结束"
                return@setOnClickListener
            }
            val currentRsText = view.rbRsRoundButton?.text.toString().trim()
            val isEmptyRsContent = currentRsText == "点击输入或粘贴内容,我来帮你高效回复..."
                    || com.valmetia.imemodule.utils.StringUtils.isEmpty(currentRsText)
            if (!isEmptyRsContent) {
                view.sendKeyEvent(KeyEvent.KEYCODE_ENTER)
            } else {
                PublicFunction.showToast("请先粘贴或者输入客户的话哦")
            }
        }
    }
}
