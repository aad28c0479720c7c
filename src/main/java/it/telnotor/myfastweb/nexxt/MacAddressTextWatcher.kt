package it.telnotor.myfastweb.nexxt

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a MAC address field in the "aa:bb:cc:dd:ee:ff" form while the user types: only hex digits
 * are kept, at most twelve, and a colon is put after every pair.
 */
class MacAddressTextWatcher(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = formatMacAddress(s.toString())
        if (formatted != s.toString()) {
            // The nested replace fires this watcher again; the flag stops it from formatting twice.
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(s.length)
        }
    }

    companion object {
        private const val MAC_DIGITS = 12

        /**
         * Formats the hex digits of value as a MAC address, e.g. "AABBCCDDEEFF" gives
         * "AA:BB:CC:DD:EE:FF" and "aabb" gives "aa:bb". Other characters are dropped and digits
         * past the twelfth are ignored.
         */
        @JvmStatic
        fun formatMacAddress(value: String): String {
            val digits = value.filter { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }.take(MAC_DIGITS)
            return digits.chunked(2).joinToString(":")
        }
    }
}
