package com.calvedex.shoppingshare.Adapter

import android.text.InputFilter
import android.text.Spanned

class TopluSecimInputFilter(private val blockCharacterSet: String) : InputFilter {

    // Drops the typed text when it occurs in the blocked character set
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // The whole typed chunk must occur as a substring. Null keeps the input unchanged.
        return if (source != null && blockCharacterSet.contains(source.toString())) {
            ""
        } else null }
}
