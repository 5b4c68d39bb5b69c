package br.com.pelsavio.components.card

import app.ui.cards.AspectRatioProvider

/**
 * Values are width:height strings; both constants map to event presets in DSVerticalCardShimmer.
 */
enum class EventCardAspectRatio(override val aspectRatio: String) : AspectRatioProvider {
    ONE_BY_ONE("1:1"),
    SIXTEEN_BY_NINE("16:9")
}
