package app.slider

private typealias SliderColorValues = SliderColors

// Kotlin callers build SliderColors with named arguments, which a Java constructor does not take;
// this function takes them and hands on to the constructor. The unused vararg only keeps its
// signature apart from the constructor's.
fun SliderColors(trackActive: Int, thumb: Int, thumbRipple: Int, text: Int, vararg none: Unit): SliderColors =
    SliderColorValues(trackActive, thumb, thumbRipple, text)
