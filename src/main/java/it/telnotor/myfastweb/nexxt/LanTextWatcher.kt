/*
 * Keeps an EditText to three characters in overwrite mode. onTextChanged records where an
 * insertion ended, and afterTextChanged deletes as many following characters as were typed. Any
 * fourth character is then moved into the next field. The formatting flag keeps the watcher's own
 * replace call from being trimmed again.
 */
package it.telnotor.myfastweb.nexxt

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText

class LanTextWatcher(
    private val editText: EditText,
    private val nextFocusRight: EditText?

) : TextWatcher {

    var formatting = false
    var mStart = 0
    var mEnd = 0

    override fun afterTextChanged(s: Editable) {

        if (formatting.not()) {
            if (mStart >= 0) {
                formatting = true
                // Example: "123" with the caret after "1", typing "9" gives "1923" with start 1
                // and count 1, so mStart 2 and mEnd 3 remove "2", giving "193".
                s.replace(mStart, mEnd, "")
                formatting = false
            }
        }

        if (s.length > ET_MAX_LENGTH) {

            if (editText.imeOptions==EditorInfo.IME_ACTION_NEXT && nextFocusRight != null) {

                if (nextFocusRight.text.isNotEmpty())
                    nextFocusRight.text.replace(0, 1, s, s.length - 1, s.length)
                else
                    nextFocusRight.setText(s.subSequence(s.length - 1, s.length))

                nextFocusRight.setSelection(1)
            }

            // This runs even when there is no next field, so the extra character is simply
            // dropped; the nested callback then sees three characters and stops.
            s.replace(s.length - 1, s.length, "")
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Move focus to the next field once this one is about to be full
        if (start + after >= ET_MAX_LENGTH && editText.imeOptions == EditorInfo.IME_ACTION_NEXT && nextFocusRight != null) {
            editText.clearFocus()
            nextFocusRight.requestFocus()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // -1 marks a deletion or replacement, so afterTextChanged skips the overwrite step.
        mStart = -1
        if (before == 0) {
            mStart = start + count
            mEnd = Math.min(mStart + count, s.length)
        }
    }

    companion object {
        private const val ET_MAX_LENGTH = 3
    }
}
