/*
 * Supplies the ratio strings 1:1 and 16:9 to callers through AspectRatioProvider.
 */
package br.com.pelsavio.components.card

import app.ui.cards.AspectRatioProvider

enum class CCIContentCardAspectRatio(private val ratio: String) : AspectRatioProvider {
    ONE_BY_ONE("1:1"),
    SIXTEEN_BY_NINE("16:9");

    override fun getAspectRatio(): String = ratio
}
