package com.ralsafen.android.util

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Calls [onTextChanged] with the text once typing has paused for [debouncePeriod] ms: each change
 * cancels the call still pending for the previous one. A period of 0 or less calls it on every
 * change. A call still pending when the field leaves its window (its screen's view is gone) is
 * dropped.
 */
fun EditText.onTextChangedDebounced(debouncePeriod: Long = 300, onTextChanged: (String) -> Unit) {
    var pending: Runnable? = null
    doAfterTextChanged { editable ->
        val text = editable?.toString().orEmpty()
        pending?.let { removeCallbacks(it) }
        if (debouncePeriod <= 0) {
            onTextChanged(text)
        } else {
            pending = Runnable { if (isAttachedToWindow) onTextChanged(text) }.also { postDelayed(it, debouncePeriod) }
        }
    }
}

/**
 * Keeps the text to its first [maxWords] words (cutting what follows them) and calls
 * [onTextChanged] with every accepted text.
 */
fun EditText.setMaxNumberOfWords(maxWords: Int, onTextChanged: (String) -> Unit) {
    doAfterTextChanged { editable ->
        val text = editable?.toString().orEmpty()
        val words = Regex("\\S+").findAll(text).take(maxWords + 1).toList()
        if (words.size > maxWords) {
            // setText runs this listener again with the shortened text, which reports it.
            val kept = text.substring(0, words.getOrNull(maxWords - 1)?.range?.last?.plus(1) ?: 0)
            setText(kept)
            setSelection(kept.length)
        } else {
            onTextChanged(text)
        }
    }
}

/** Puts the cursor after the last character. */
fun EditText.displayCursorInEndOfText() {
    setSelection(text.length)
}
