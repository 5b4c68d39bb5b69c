/*
 * Supplies the two ratio strings a product card may use, through AspectRatioProvider.
 */
package br.com.pelsavio.components.card

import app.ui.cards.AspectRatioProvider

enum class ProductCardAspectRatio(private val ratio: String) : AspectRatioProvider {

    ONE_BY_ONE("1:1"),
    THREE_BY_FOUR("3:4");

    override fun getAspectRatio(): String = ratio
}
