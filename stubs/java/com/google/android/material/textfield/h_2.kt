package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/**
 * Stands in for Material's dropdown end icon delegate (shrunk to h_2), whose click the app's
 * ActionClickListener (kind 17) also runs: it opens or closes the field's dropdown.
 */
class h_2(private val layout: TextInputLayout) {
    fun u() {
        val field = layout.editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
