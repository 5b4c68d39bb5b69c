package app.ui.fab

import br.com.pelsavio.components.R

/** Colour resources of a floating action button's icon and title, at rest and pressed. */
data class ForegroundColor(
    val foregroundNormal: Int = R.color.basic_light_0,
    val foregroundPressed: Int = R.color.secondary,
)
