/*
 * Lists the two modes a payment row can take: plain, or with a radio button.
 */
package br.com.pelsavio.components.listitem

enum class ListItemPaymentItemType {
    REGULAR,
    RADIO_BUTTON
}
