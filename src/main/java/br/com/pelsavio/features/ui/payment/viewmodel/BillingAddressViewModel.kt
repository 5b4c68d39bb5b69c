package br.com.pelsavio.features.ui.payment.viewmodel

import analytics.Analytics
import app.analytics.events.ShopEvent
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel

/**
 * Address validation comes from BaseAddressValidationViewModel; this adds the screen's analytics.
 */
class BillingAddressViewModel(
    private val analytics: Analytics,
) : BaseAddressValidationViewModel() {
    fun trackScreenView() =
        analytics.logScreenView(ShopEvent("sa-mt-checkout-7.1", "brightvale", "sales", "edit_billing_address"))
}
