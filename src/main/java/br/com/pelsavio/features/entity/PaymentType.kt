/*
 * Lists the two payment kinds, each carrying a string equal to its own name.
 */
package br.com.pelsavio.features.entity

public enum class PaymentType(
    public val `value`: String
) {
    FREE(value = "FREE"),

    CREDIT_CARD(value = "CREDIT_CARD");
}
