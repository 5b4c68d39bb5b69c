/*
 * Adapts three unrelated callbacks to one (Any?) -> Any shape chosen by kind: 0 returns the mask
 * watcher's digitOnly result for a CharSequence, 1 passes a Boolean to the view model's
 * setDefaultValue, and any other kind handles an AddressResult on the form activity. For a result,
 * loading disables the save button, while success or error puts the matching address under
 * ADDRESS_RESULT, sets the activity result and finishes the activity. The receiver and value must
 * suit the kind, because each branch casts both and a mismatch throws ClassCastException.
 */
package app.address.form

import android.app.Activity
import android.content.Intent
import app.address.save.AddressError
import app.address.save.AddressResult
import app.address.save.AddressSuccess
import app.address.save.SaveAddressLoading
import br.com.pelsavio.features.ui.address.AddAddressFormActivity
import br.com.pelsavio.features.ui.address.viewmodel.AddAddressViewModel
import ui.textmask.MaskWatcherFactory

class AddAddressFormCallbackRef(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val value2 = value as CharSequence

                (receiver as MaskWatcherFactory).digitOnly(value2)
            }
            1 -> {
                val value2 = value as Boolean

                (receiver as AddAddressViewModel).setDefaultValue(value2)
            }
            else -> {
                val value2 = value as AddressResult

                with(AddAddressFormActivity) {
                    with(receiver as AddAddressFormActivity) {
                        when (value2) {
                            is SaveAddressLoading -> {
                                binding2.addAddressSaveAddressButton.isEnabled = false
                            }
                            is AddressSuccess -> {
                                Intent().apply {
                                    putExtra("ADDRESS_RESULT", value2.savedAddress)
                                }.also {
                                    setResult(Activity.RESULT_OK, it)
                                }

                                // setResult runs before finish so that the intent is delivered
                                // when the activity closes.
                                finish()
                            }
                            is AddressError -> {
                                Intent().apply {
                                    putExtra("ADDRESS_RESULT", value2.unsavedAddress)
                                }.also {
                                    setResult(Activity.RESULT_OK, it)
                                }

                                finish()
                            }
                        }
                    }
                }
                // The result branch ends with Unit so the function still returns a non-null Any.
                Unit
            }
        }
    }
}
