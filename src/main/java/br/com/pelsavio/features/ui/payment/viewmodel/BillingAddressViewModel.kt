package br.com.pelsavio.features.ui.payment.viewmodel

import analytics.Analytics
import br.com.pelsavio.features.ui.address.BaseAddressValidationViewModel

/**
 * Declares no members; address validation comes from BaseAddressValidationViewModel.
 */
class BillingAddressViewModel(
    private val analytics: Analytics,
) : BaseAddressValidationViewModel()
