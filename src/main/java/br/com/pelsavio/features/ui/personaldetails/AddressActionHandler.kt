/*
 * Packages an activity, an address and a case index into a no-argument callback. Invoking it
 * passes the stored address to the activity's editAddress, whatever the index.
 */
package br.com.pelsavio.features.ui.personaldetails

import br.com.pelsavio.features.entity.address.AddressItem

class AddressActionHandler(
    val activity: PersonalDetailsFormActivity,
    val address: AddressItem,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                activity.editAddress(address)
            }
            else -> activity.editAddress(address)
        }
    }
}
