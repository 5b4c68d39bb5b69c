package app.ui.button

private typealias ForegroundColors = ButtonForegroundState
private typealias BackgroundDrawables = ButtonBackgroundState

// Kotlin callers build the button states with named arguments, which a Java constructor does not
// take; these functions take them and hand on to the constructors. The unused vararg only keeps
// their signatures apart from the constructors'.

fun ButtonForegroundState(enabled: Int, pressed: Int, disabled: Int, vararg none: Unit): ButtonForegroundState =
    ForegroundColors(enabled, pressed, disabled)

fun ButtonBackgroundState(enabled: Int, pressed: Int, disabled: Int, vararg none: Unit): ButtonBackgroundState =
    BackgroundDrawables(enabled, pressed, disabled)
