/*
 * Bank names for card tokens, with UNKNOWN carrying a null name.
 */
package br.com.pelsavio.features.business.payment.impl

enum class CardTokenBank(val bank: String?) {
    BRADESCO("BRADESCO"),
    UNKNOWN(null);

    companion object
}
