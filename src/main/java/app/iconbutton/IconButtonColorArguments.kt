package app.iconbutton

private typealias ForegroundColors = ForegroundIconButtonColor
private typealias BackgroundDrawables = BackgroundIconButtonDrawable

// Kotlin callers build the icon button colours with named arguments, which a Java constructor does
// not take; these functions take them and hand on to the constructors. The unused vararg only keeps
// their signatures apart from the constructors'.

fun ForegroundIconButtonColor(enabled: Int, disabled: Int, pressed: Int, vararg none: Unit): ForegroundIconButtonColor =
    ForegroundColors(enabled, pressed, disabled)

fun BackgroundIconButtonDrawable(enabled: Int, disabled: Int, pressed: Int, vararg none: Unit): BackgroundIconButtonDrawable =
    BackgroundDrawables(enabled, pressed, disabled)
