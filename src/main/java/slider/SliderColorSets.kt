package slider

import app.slider.SliderColors

/** The slider colours of the light and the dark theme. */
data class SliderColorSets(
    val light: SliderColors,
    val dark: SliderColors,
)
