/*
 * Reacts to a document-type selection by reconfiguring the document text field. The CPF position
 * gets a numeric field with the mask watcher, and other positive positions get uppercase
 * alphanumeric text. The shared oldText reference and the activity's isPending flag carry typed
 * text across selections, so it is saved, cleared and restored around the input changes.
 */
package br.com.pelsavio.features.ui.personaldetails

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import br.com.pelsavio.features.databinding.ActivityPersonalDetailsFormBinding
import app.input.AlphanumericInputFilter
import kotlin.jvm.internal.Ref
import ui.textmask.MaskTextWatcher

/**
 * Ajusta o campo de documento conforme o tipo selecionado (posição 0 desabilita o campo).
 */
class DocumentTypeSelectionHandler(
    val activity: PersonalDetailsFormActivity,
    val oldText: Ref.ObjectRef<String?>,
    val binding: ActivityPersonalDetailsFormBinding,
    val cpfTextWatcher: MaskTextWatcher
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // The argument must be an Int position; any other type throws ClassCastException.
        val position = p0 as Int

        // Após a primeira seleção, guarda o texto atual e limpa o campo antes de trocar a máscara
        if (activity.isPending) {
            val currentText = binding.personalDetailsDocumentTiet.text.toString()
            oldText.element = currentText
            binding.personalDetailsDocumentTiet.text?.clear()
        }

        // Removed unconditionally so the CPF watcher is attached at most once and never stays
        // active after a non-CPF type is chosen.
        binding.personalDetailsDocumentTiet.removeTextChangedListener(cpfTextWatcher)
        if (position > 0) {
            binding.personalDetailsDocumentTil.isEnabled = true
            if (position == DocumentType.CPF.ordinal) {
                activity.binding.personalDetailsDocumentTiet.apply {
                    // Fourteen characters fit a masked CPF such as 123.456.789-09, and the key
                    // listener below admits the dot and dash the mask inserts.
                    filters = arrayOf(InputFilter.LengthFilter(14))
                    inputType = InputType.TYPE_CLASS_NUMBER
                    keyListener = DigitsKeyListener.getInstance("0123456789.-")
                    addTextChangedListener(cpfTextWatcher)
                }
            } else {
                // Non-CPF types accept at most 15 characters, are upper-cased and pass through
                // AlphanumericInputFilter; the CPF watcher is already detached above.
                activity.binding.personalDetailsDocumentTiet.apply {
                    filters = arrayOf(
                        InputFilter.LengthFilter(15),
                        InputFilter.AllCaps(),
                        AlphanumericInputFilter()
                    )
                    inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
            }
        } else {
            binding.personalDetailsDocumentTil.isEnabled = false
        }
        // Restored only after the filters and watcher are set, so setText runs the saved text
        // through the new filters and, for CPF, the mask.
        if (!oldText.element.isNullOrEmpty()) {
            binding.personalDetailsDocumentTiet.setText(oldText.element)
        }


        // Set only at the end, so the first invocation neither saves nor clears the field.
        activity.isPending = true

    }
}
