package app.slider

/** Kind of a slider: a bare bar (SliderDefaults.instance) or a bar with end labels. */
abstract class SliderBase
