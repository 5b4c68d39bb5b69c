package br.com.pelsavio.features.ui.payment.viewmodel

/** A card field that failed its check, and why. */
typealias InvalidResult = Invalid
