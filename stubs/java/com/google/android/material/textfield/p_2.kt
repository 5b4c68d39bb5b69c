package com.google.android.material.textfield

import android.widget.EditText

/**
 * Stands in for Material's password-toggle end icon delegate (shrunk to p_2), whose click the
 * app's ActionClickListener (its last kind) also runs: it shows or hides the password.
 */
class p_2(private val layout: TextInputLayout) {
    @JvmField
    val f: EditText? = layout.editText

    fun q() = layout.refreshEndIconDrawableState()
}
