package br.com.pelsavio.features.ui.checkout

/** The list of saved payment methods the buyer chooses from. */
typealias PaymentActivity = br.com.pelsavio.features.ui.brisanex.PaymentMethodBookActivity
