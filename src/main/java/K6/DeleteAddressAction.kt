package K6

import app.ui.dialog.TitleAndDescription
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.addressbook.bottomsheet.DeleteAddressBottomSheetDialog

/** The delete-address sheet's header (kind 1): its title and the message naming the address. */
class DeleteAddressAction(
    private val sheet: DeleteAddressBottomSheetDialog,
    private val kind: Int
) : () -> TitleAndDescription {
    override fun invoke(): TitleAndDescription =
        TitleAndDescription(sheet.getString(R.string.delete_address_title), sheet.buildMessage())
}
