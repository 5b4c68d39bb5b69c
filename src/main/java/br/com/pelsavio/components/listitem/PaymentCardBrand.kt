/*
 * Pairs each card constant with a drawable for its icon and an integer cardFlagName value. The
 * constants only hold these IDs, and nothing in this enum resolves them. Several constants may
 * point at the same resource.
 */
package br.com.pelsavio.components.listitem

import br.com.pelsavio.components.R

enum class PaymentCardBrand(
    val icon: Int,
    val cardFlagName: Int,
) {
    AMERICAN_EXPRESS(
        icon = R.drawable.ic_new_card_amex,
        cardFlagName = 2131951999,
    ),
    DINNERS_CLUB(
        icon = R.drawable.ic_new_card_dinners,
        cardFlagName = 2131952002,
    ),
    DISCOVER(
        icon = R.drawable.ic_new_card_discover,
        cardFlagName = 2131952003,
    ),
    ELO(
        icon = R.drawable.ic_new_card_elo,
        cardFlagName = 2131952004,
    ),
    HIPERCARD(
        icon = R.drawable.ic_new_card_hipercard,
        cardFlagName = 2131952005,
    ),
    JCB(
        icon = R.drawable.ic_new_card_jcb,
        cardFlagName = 2131952006,
    ),
    /**
     * This constant and OTHER have the same cardFlagName value, so any lookup by that value
     * returns the same name for both.
     */
    MAESTRO(
        icon = R.drawable.ic_new_card_maestro,
        cardFlagName = 2131952001,
    ),
    MASTERCARD(
        icon = R.drawable.ic_new_card_mastercard,
        cardFlagName = 2131952007,
    ),
    UNION_PAY(
        icon = R.drawable.ic_new_card_unionpay,
        cardFlagName = 2131952008,
    ),
    VISA(
        icon = R.drawable.ic_new_card_visa,
        cardFlagName = 2131952009,
    ),
    /**
     * Uses its own icon drawable but repeats an earlier constant's cardFlagName value.
     */
    OTHER(
        icon = R.drawable.ic_new_card_other,
        cardFlagName = 2131952001,
    ),
    BRADESCO(
        icon = R.drawable.ic_new_card_bradesco,
        cardFlagName = 2131952000,
    ),
}
