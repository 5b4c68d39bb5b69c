/*
 * One callback type whose index picks the job. Index 0 takes a chosen document position as an Int
 * and rebuilds the document field of PersonalDetailsActivity: it detaches the mask TextWatcher,
 * enables or disables the layout, sets filters, input type and key listener for CPF or for any
 * other type, and writes any kept text back. Any other index requires a Boolean argument, then
 * calls the captured selector with its filter string and after that the adapter's
 * onFilterSelected, in that order.
 */
package br.com.pelsavio.account.ui.personaldetails

import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import app.input.AlphanumericInputFilter
import br.com.pelsavio.account.databinding.ActivityPersonalDetailsBinding
import filters.FilterAdapter

class DocumentFieldHandler(
    val index: Int,
    val captured: Any,
    val secondArg: Any,
    val thirdArg: Any
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                val activity = captured as PersonalDetailsActivity
                val binding = secondArg as ActivityPersonalDetailsBinding
                val mask = thirdArg as TextWatcher
                val newIndex = value as Int

                // Keep the typed document so it can be restored after the input type changes
                val currentText = if (activity.isGalleryPending) {
                    binding.personalDetailsDocumentTiet.text.toString().also {
                        binding.personalDetailsDocumentTiet.text?.clear()
                    }
                } else ""

                binding.personalDetailsDocumentTiet.removeTextChangedListener(mask)

                if (newIndex > 0) {
                    binding.personalDetailsDocumentTil.isEnabled = true

                    if (newIndex == DocumentType.CPF.ordinal) {
                        activity.binding.personalDetailsDocumentTiet.filters = arrayOf(
                            InputFilter.LengthFilter(14)
                        )
                        activity.binding.personalDetailsDocumentTiet.inputType = InputType.TYPE_CLASS_NUMBER
                        activity.binding.personalDetailsDocumentTiet.keyListener =
                            DigitsKeyListener.getInstance("0123456789.-")

                        // The mask is re-added only for CPF, and only after the new filters, so
                        // restored text is written through it; other types leave it detached.
                        activity.binding.personalDetailsDocumentTiet.addTextChangedListener(mask)
                    } else {
                        activity.binding.personalDetailsDocumentTiet.filters = arrayOf(
                            InputFilter.LengthFilter(15),
                            InputFilter.AllCaps(),
                            AlphanumericInputFilter()
                        )
                        activity.binding.personalDetailsDocumentTiet.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    }
                } else {
                    binding.personalDetailsDocumentTil.isEnabled = false
                }
                if (currentText.isNotEmpty()) {
                    binding.personalDetailsDocumentTiet.setText(currentText)
                }

                activity.isGalleryPending = true
            }

            else -> {

                val selectFilter = captured as (String) -> Unit
                val filter = secondArg as String
                val adapter = thirdArg as FilterAdapter

                value as Boolean

                selectFilter.invoke(filter)

                adapter.onFilterSelected.invoke()
            }
        }
    }
}
