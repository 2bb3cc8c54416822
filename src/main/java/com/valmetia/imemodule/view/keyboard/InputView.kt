package com.valmetia.imemodule.view.keyboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dalsalix.libbasecoreui.round.RoundButton
import com.dalsalix.libbasecoreui.throwable.ResponseThrowable
import com.valmetia.imemodule.R
import com.valmetia.imemodule.databinding.SdkSkbContainerBinding
import com.valmetia.imemodule.service.ImeService
import com.valmetia.imemodule.view.CandidatesBar
import com.valmetia.imemodule.view.keyboard.container.InputViewParent
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The keyboard's view: the reply tools (a tab per top row, its options in the pager) and the
 * typing keys. Typed text goes to the editor, or to the row's box after toSwitchRsKeyborad().
 */
class InputView(context: Context, val service: ImeService) : FrameLayout(context),
    InputViewParent.OnKeyboardListener, CandidatesBar.OnCandidateListener {

    private val binding = SdkSkbContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val scope = MainScope()
    private val tableAdapter = SingleTypeBindingAdapter<ResExtBean>(context, null, R.layout.item_table_replay_you)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The box of the row bound or touched last. */
    var rbRsRoundButton: RoundButton? = null
    var tvTips: AppCompatTextView? = null

    /**
     * Only an option tap sets this, right before it clears the box and sends; a clearEditTextBox()
     * in that same click is therefore the moment a reply is asked for.
     */
    var choiceAdapter: SingleTypeBindingAdapter<ResExtBean>? = null
        set(value) {
            field = value
            optionTapping = true
            mainHandler.post { optionTapping = false }
        }
    private var optionTapping = false

    val mDecInfo = DecodingInfo()

    /** Typing into the row's box instead of the editor. */
    private var toRsBox = false

    init {
        tableAdapter.setItemDecorator(TableRowDecorator(this))
        binding.replayHelpYourViewpager.adapter = tableAdapter
        binding.replayHelpYourTab.setOnTabSelected { binding.replayHelpYourViewpager.currentItem = it }
        binding.replayHelpYourViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.replayHelpYourTab.setCurrentItem(position)
        })
        binding.skbInputKeyboardView.setOnKeyboardListener(this)
        binding.candidatesBar.setOnCandidateListener(this)
        // The keyboard button switches between the reply tools and typing into the editor.
        binding.ivChange.setOnClickListener { showKeyboard(binding.llReplayForYou.visibility == VISIBLE, false) }
        binding.ivBackto.setOnClickListener { showKeyboard(false, false) }
        binding.ivRefresh.setOnClickListener { loadTables() }
        binding.ivClose.setOnClickListener { service.requestHideSelf(0) }
        loadTables()
    }

    private fun loadTables() {
        scope.launch {
            try {
                showTables(loadHelpMeBackTable().orEmpty())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                TableErrorLogger(e as? ResponseThrowable ?: ResponseThrowable(e, -1, e.message ?: e.toString()))
            }
        }
    }

    private fun showTables(rows: List<ResExtBean>) {
        val tabs = binding.replayHelpYourTab
        tabs.removeAllViews()
        val padding = (resources.displayMetrics.density * 12).toInt()
        rows.forEach { row ->
            tabs.addView(AppCompatTextView(context).apply {
                text = row.name
                gravity = Gravity.CENTER
                setPadding(padding, 0, padding, 0)
                setTextColor(ContextCompat.getColorStateList(context, R.color.ime_selectable_text))
                setBackgroundResource(R.drawable.ime_selectable_bg)
            }, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        tableAdapter.refresh(rows)
        tabs.setCurrentItem(binding.replayHelpYourViewpager.currentItem)
    }

    /**
     * Shows the keys (below the reply tools when typing into the row's box, in their place when
     * typing into the editor) or hides them.
     */
    private fun showKeyboard(show: Boolean, toBox: Boolean) {
        mDecInfo.reset()
        updateCandidate()
        toRsBox = show && toBox
        binding.rlKeybord.visibility = if (show) VISIBLE else GONE
        binding.llReplayForYou.visibility = if (show && !toBox) GONE else VISIBLE
    }

    fun toSwitchRsKeyborad() = showKeyboard(true, true)

    /**
     * Empties the row's box and the editor; from an option tap it also starts the wait for the reply.
     */
    fun clearEditTextBox() {
        if (optionTapping) service.isGeneralFinish = false
        mDecInfo.reset()
        updateCandidate()
        rbRsRoundButton?.text = BOX_HINT
        service.currentInputConnection?.let { ic ->
            val before = ic.getTextBeforeCursor(MAX_EDITOR_TEXT, 0)?.length ?: 0
            val after = ic.getTextAfterCursor(MAX_EDITOR_TEXT, 0)?.length ?: 0
            ic.deleteSurroundingText(before, after)
        }
    }

    fun updateCandidate() = binding.candidatesBar.setCandidates(mDecInfo.composing, mDecInfo.candidates)

    fun sendKeyEvent(keyCode: Int) = service.sendDownUpKeyEvents(keyCode)

    override fun onPick(text: String) = commit(text, picked = true)

    override fun onKey(code: Int, text: String?) {
        when {
            text != null ->
                if (!binding.skbInputKeyboardView.isEnglish && text[0].isLowerCase()) {
                    mDecInfo.addLetter(text[0])
                    updateCandidate()
                } else commit(text)
            code == KeyEvent.KEYCODE_DEL -> when {
                !mDecInfo.isFinish -> {
                    mDecInfo.deleteAction()
                    updateCandidate()
                }
                toRsBox -> rbRsRoundButton?.let { setBoxText(it, boxText(it).dropLast(1)) }
                else -> sendKeyEvent(code)
            }
            // Space picks the first char; enter takes the letters as typed.
            code == KeyEvent.KEYCODE_SPACE -> mDecInfo.candidates.firstOrNull()?.let { onPick(it) }
                ?: commit(if (mDecInfo.isFinish) " " else mDecInfo.composing)
            code == KeyEvent.KEYCODE_ENTER -> when {
                !mDecInfo.isFinish -> commit(mDecInfo.composing)
                toRsBox -> showKeyboard(false, false)
                else -> sendKeyEvent(code)
            }
            code == InputViewParent.CODE_MODE -> if (!mDecInfo.isFinish) commit(mDecInfo.composing)
            code == InputViewParent.CODE_CURSOR -> sendKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT)
        }
    }

    /** Commits text; a picked candidate leaves the letters after its syllable composing. */
    private fun commit(text: String, picked: Boolean = false) {
        if (picked) mDecInfo.pick() else mDecInfo.reset()
        updateCandidate()
        val box = rbRsRoundButton
        if (toRsBox && box != null) setBoxText(box, boxText(box) + text)
        else service.currentInputConnection?.commitText(text, 1)
    }

    /** The box's words; the hint counts as none. */
    private fun boxText(box: RoundButton) = box.text.toString().let { if (it == BOX_HINT) "" else it }

    private fun setBoxText(box: RoundButton, text: String) {
        box.text = text.ifEmpty { BOX_HINT }
    }

    fun release() = scope.cancel()

    private companion object {
        const val BOX_HINT = "点击输入或粘贴内容,我来帮你高效回复..."
        const val MAX_EDITOR_TEXT = 10000
    }
}
