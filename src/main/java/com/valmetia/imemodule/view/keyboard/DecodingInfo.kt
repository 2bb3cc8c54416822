package com.valmetia.imemodule.view.keyboard

import com.valmetia.imemodule.utils.pinyin4j.ChineseToPinyinResource

/**
 * The pinyin being typed in Chinese mode and the chars it can stand for.
 */
class DecodingInfo {
    private val spelling = StringBuilder()

    var candidates: List<String> = emptyList()
        private set

    /** True when no letter is pending. */
    val isFinish: Boolean
        get() = spelling.isEmpty()

    val composing: String
        get() = spelling.toString()

    fun addLetter(letter: Char) {
        spelling.append(letter)
        search()
    }

    /** Removes the last pending letter. */
    fun deleteAction() {
        if (spelling.isNotEmpty()) spelling.setLength(spelling.length - 1)
        search()
    }

    fun reset() {
        spelling.setLength(0)
        candidates = emptyList()
    }

    private fun search() {
        candidates = if (isFinish) emptyList()
        else ChineseToPinyinResource.getInstance().getHanziForPinyin(composing, MAX_CANDIDATES)
    }

    private companion object {
        const val MAX_CANDIDATES = 100
    }
}
