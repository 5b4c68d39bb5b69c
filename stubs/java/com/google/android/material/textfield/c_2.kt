package com.google.android.material.textfield

import android.widget.EditText

/**
 * Stands in for Material's clear-text end icon delegate (shrunk to c_2), whose click the app's
 * ActionClickListener (kind 16) also runs: it clears the field and redraws the end icon.
 */
class c_2(private val layout: TextInputLayout) {
    @JvmField
    val i: EditText? = layout.editText

    fun q() = layout.refreshEndIconDrawableState()
}
