package app.address.save

/** How saving a new address went: saving, saved, or not saved. */
interface AddressResult

/** The address is being saved. */
object SaveAddressLoading : AddressResult
