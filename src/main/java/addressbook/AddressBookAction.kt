/*
 * Runs one address book action per call on the activity it holds, chosen by mode. It either opens
 * the add-address form through the activity's launcher, or returns the current selection and
 * closes the screen, or inflates the screen's binding. Only mode 2 returns a useful value; the
 * others return Unit.
 */
package addressbook

import android.content.Intent

import br.com.pelsavio.features.databinding.ActivityAddressBookBinding
import br.com.pelsavio.features.ui.address.AddAddressFormActivity
import br.com.pelsavio.features.ui.addressbook.AddressBookActivity


// mode 0 and any unknown mode open the new address form, 1 returns the selection, 2 inflates the binding
class AddressBookAction(
    val activity: AddressBookActivity,
    val mode: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (mode) {
            0 -> {
                val intent = Intent(activity, AddAddressFormActivity::class.java)
                intent.putExtra("FORCE_DEFAULT", false)
                activity.addAddressLauncher.launch(intent, null)
                Unit
            }
            1 -> {
                val intent = Intent()
                intent.putExtra("ADDRESS_RESULT", activity.selectedAddress)
                // -1 is Activity.RESULT_OK, so the caller reads the chosen address from the
                // ADDRESS_RESULT extra, which may be null if nothing was selected.
                activity.setResult(-1, intent)
                activity.finish()
                Unit
            }
            // This returns the binding itself, so a caller using mode 2 must cast the Any result.
            2 -> ActivityAddressBookBinding.inflate(activity.layoutInflater)
            else -> {
                val intent = Intent(activity, AddAddressFormActivity::class.java)
                intent.putExtra("FORCE_DEFAULT", false)
                activity.addAddressLauncher.launch(intent, null)
                Unit
            }
        }
}
