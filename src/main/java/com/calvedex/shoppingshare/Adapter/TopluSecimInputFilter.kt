package com.calvedex.shoppingshare.Adapter

import android.text.InputFilter
import android.text.Spanned

class TopluSecimInputFilter(private val blockCharacterSet: String) : InputFilter {

    // Drops the typed text when any of its characters is in the blocked character set
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Each inserted character is checked. Null keeps the input unchanged.
        return if (source != null && source.subSequence(start, end).any { blockCharacterSet.contains(it) }) {
            ""
        } else null }
}
