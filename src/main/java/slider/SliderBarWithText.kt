package slider

import app.slider.SliderBase

/** A slider bar with a label under each end. */
data class SliderBarWithText(
    val leftText: String,
    val rightText: String,
) : SliderBase()
