/*
 * Lists the card brands as plain constants that carry no extra data.
 */
package br.com.pelsavio.features.enums

enum class CardBrand {
    OTHER,
    AMERICAN_EXPRESS,
    VISA,
    MASTERCARD,
    DINNERS_CLUB,
    DISCOVER,
    JCB,
    ELO,
    HIPER_CARD,
    UNION_PAY,
    MAESTRO
}
