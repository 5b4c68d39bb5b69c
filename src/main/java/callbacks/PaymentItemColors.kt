package callbacks

import androidx.annotation.ColorRes

/**
 * Colour resources of a ListItemPayment in one theme; disabled replaces every other one while the
 * item is disabled.
 */
data class PaymentItemColors(
    @ColorRes val leading: Int,
    @ColorRes val cardNumber: Int,
    @ColorRes val contentIcon: Int,
    @ColorRes val holderName: Int,
    @ColorRes val expirationDate: Int,
    @ColorRes val disabled: Int,
)
