/*
 * A bottom sheet asks whether to delete an address. The delete button runs onDeleteConfirmed, if
 * set, and then closes the sheet, while the keep button only closes it. addressName is read when
 * the view is created, and onDeleteConfirmed is read when delete is tapped.
 */
package br.com.pelsavio.features.ui.addressbook.bottomsheet

import K6.DeleteAddressAction
import app.ui.dialog.BottomSheetType
import app.ui.dialog.TitleAndDescription
import V4.onClick
import android.os.Bundle
import android.text.SpannedString
import android.view.View
import androidx.core.text.HtmlCompat
import br.com.pelsavio.components.bottomsheet.BaseBottomSheet
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewDeleteAddressDialogBinding

class DeleteAddressBottomSheetDialog : BaseBottomSheet<ViewDeleteAddressDialogBinding>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override val binding by lazy { ViewDeleteAddressDialogBinding.inflate(layoutInflater) }
    override val themeColor: ThemeColor by lazy { ThemeColor.LIGHT }
    override val type: BottomSheetType by lazy<TitleAndDescription>(DeleteAddressAction(this, 1))
    var addressName: String? = null
    var onDeleteConfirmed: (() -> Unit)? = null

    /** The address book's delete action, run as onDeleteConfirmed. */
    var onDeleteClick: (() -> Any)?
        get() = onDeleteConfirmed
        set(value) { onDeleteConfirmed = value?.let { action -> { action(); Unit } } }

    fun buildMessage(): SpannedString = with(binding) {
        // addressName is formatted into the delete_address_message string, and a null name is
        // written as the text null.
        val format = getString(R.string.delete_address_message).format(addressName)
        // FROM_HTML_MODE_COMPACT renders any HTML markup in the resource as styled spans.
        SpannedString(HtmlCompat.fromHtml(format, HtmlCompat.FROM_HTML_MODE_COMPACT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteAddressDeleteButton.onClick {
            onDeleteConfirmed?.invoke()
            dismiss()
        }
        binding.deleteAddressKeepButton.onClick {
            dismiss()
        }
        buildMessage()
    }

}
