/*
 * Identifies a card brand by matching the leading digits of a card number against prefix regexes
 * tried in list order, returning the first match or OTHER. The pairs above the brand list each
 * hold a regex and its replacement for splitting digits into blocks.
 */
package app.components.common

import br.com.pelsavio.components.listitem.PaymentCardBrand

/**
 * Detects the payment card brand from the digits of a card number.
 * Numbers with fewer than six digits are reported as [PaymentCardBrand.OTHER].
 * Patterns are checked in list order, so Elo is matched before Visa.
 */
object PaymentCardBrandDetector {

    /**
     * Each pair is a pattern and its replacement; for example, the 4-4-4-4 pair turns
     * 1234567812345678 into 1234 5678 1234 5678.
     */
    val digitSplitPattern = "(\\d)" to "$1"
    val format4455Pattern = "(\\d{4})(\\d{4})(\\d{5})" to "$1 $2 $3"
    val format4645Pattern = "(\\d{4})(\\d{6})(\\d{4})" to "$1 $2 $3"
    val format4655Pattern = "(\\d{4})(\\d{6})(\\d{5})" to "$1 $2 $3"
    val format4444Pattern = "(\\d{4})(\\d{4})(\\d{4})(\\d{4})" to "$1 $2 $3 $4"
    val format444433Pattern = "(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d{3})" to "$1 $2 $3 $4 $5"
    val format6613Pattern = "(\\d{6})(\\d{13})" to "$1 $2"

    /**
     * Every alternative is anchored with ^ and ends in [0-9]*, so only the prefix decides.
     * Overlaps are settled by order: a number starting 54 or 55 is Mastercard, not Diners Club,
     * and 650031 is Elo before Discover's 65.
     */
    val brandPatterns: List<Pair<String, PaymentCardBrand>> = listOf(
        "(^4011[0-9]*)|(^4312[0-9]*)|(^4389[0-9]*)|(^4514[0-9]*)|(^457393[0-9]*)|(^45763[12][0-9]*)|(^504175[0-9]*)|(^627780[0-9]*)|(^636297[0-9]*)|(^636368[0-9]*)|(^6550[0-1][0-9]*)|(^65165[2-9][0-9]*)|(^65166[0-9]*)|(^65167[0-9]*)|(^506699[0-9]*)|(^5067[0-6][0-9]*)|(^50677[0-8][0-9]*)|(^509[0-9]*)|(^65003[1-3][0-9]*)|(^65003[5-9][0-9]*)|(^65004[0-9]*)|(^65005[01][0-9]*)|(^65040[5-9][0-9]*)|(^6504[1-3][0-9]*)|(^65048[5-9][0-9]*)|(^65049[0-9]*)|(^6505[0-2][0-9]*)|(^65053[0-8][0-9]*)|(^65054[1-9][0-9]*)|(^6505[5-8][0-9]*)|(^65059[0-8][0-9]*)|(^65070[0-9]*)|(^65071[0-8][0-9]*)|(^65072[0-7][0-9]*)|(^65090[1-9][0-9]*)|(^65091[0-9]*)|(^650920[0-9]*)|(^65502[1-9][0-9]*)|(^6550[3-4][0-9]*)|(^65505[0-8][0-9]*)" to PaymentCardBrand.ELO,
        "^4[0-9]*" to PaymentCardBrand.VISA,
        "(^5[1-5][0-9]*)|(^222[1-9][0-9]*)|(^22[3-9][0-9]*)|(^2[3-6][0-9]*)|(^27[0-1][0-9]*)|(^2720[0-9]*)" to PaymentCardBrand.MASTERCARD,
        "^3[47][0-9]*" to PaymentCardBrand.AMERICAN_EXPRESS,
        "(^3841[0-9]*)|(^6062[0-9]*)|(^63[0-9]*)" to PaymentCardBrand.HIPERCARD,
        "(^30[0-5][0-9]*)|(^309[0-9]*)|(^36[0-9]*)|(^3[8-9][0-9]*)|(^5[4-5][0-9]*)" to PaymentCardBrand.DINNERS_CLUB,
        "(^6011[0-9]*)|(^64[4-9][0-9]*)|(^62212[6-9][0-9]*)|(^6221[3-9][0-9]*)|(^622[2-9][0-2][0-5][0-9]*)|(^65[0-9]*)" to PaymentCardBrand.DISCOVER,
        "(^2131[0-9]*)|(^1800[0-9]*)|(^352[8-9][0-9]*)|(^35[3-8][0-9]*)" to PaymentCardBrand.JCB,
        "(^62[0-9]*)" to PaymentCardBrand.UNION_PAY
    )

    fun detectBrand(number: String): PaymentCardBrand {
        // Spaces, dashes and other separators are dropped first, so 4111-11 becomes 411111, which
        // has six digits and matches Visa.
        val cleanNumber = number.filter { it.isDigit() }
        if (cleanNumber.length < 6) return PaymentCardBrand.OTHER

        for ((pattern, brand) in brandPatterns) {
            // Because of the ^ anchor, containsMatchIn acts as a prefix test on the cleaned
            // digits.
            if (pattern.toRegex().containsMatchIn(cleanNumber)) {
                return brand
            }
        }
        return PaymentCardBrand.OTHER
    }

}
