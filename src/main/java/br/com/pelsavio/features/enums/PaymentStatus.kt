/*
 * Holds the payment states, each with an integer value from 0 to 2.
 */
package br.com.pelsavio.features.enums

enum class PaymentStatus(val value: Int) {
    PAYMENT_PENDING(0),
    PAYMENT_APPROVED(1),
    PAYMENT_FAILED(2),
}
