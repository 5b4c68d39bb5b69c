/*
 * Names the bag kinds: FOODS carries the request value "FOODS", and UNIVERSAL carries null.
 */
package br.com.pelsavio.features.enums

enum class BagType(val requestParam: String?) {
    FOODS("FOODS"),
    UNIVERSAL(null)
}
