/*
 * Enumerates places, each with a short string id; UNKNOWN uses an underscore.
 */
package br.com.pelsavio.core.enums

enum class Place(
    val id: String,
) {
    UNKNOWN("_"),
    BRAZIL_SP("P01");
}
