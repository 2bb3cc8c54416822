package com.valmetia.imemodule.view.keyboard

import com.valmetia.imemodule.utils.pinyin4j.ChineseToPinyinResource

/**
 * The pinyin being typed in Chinese mode and the chars it can stand for.
 */
class DecodingInfo {
    private val spelling = StringBuilder()

    var candidates: List<String> = emptyList()
        private set

    /** Letters the candidates stand for: the first syllable of what is typed. */
    private var syllableLength = 0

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

    /** A candidate was picked: its syllable's letters go, the rest stay composing. */
    fun pick() {
        spelling.delete(0, syllableLength)
        search()
    }

    fun reset() {
        spelling.setLength(0)
        candidates = emptyList()
    }

    private fun search() {
        val resource = ChineseToPinyinResource.getInstance()
        syllableLength = resource.getFirstSyllableLength(composing)
        candidates = if (isFinish) emptyList()
        else resource.getHanziForPinyin(composing.substring(0, syllableLength), MAX_CANDIDATES)
    }

    private companion object {
        const val MAX_CANDIDATES = 100
    }
}
