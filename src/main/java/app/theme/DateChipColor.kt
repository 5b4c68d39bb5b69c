package app.theme

/**
 * Foregrounds are AuthClient and backgrounds ColorValue, one pair per chip state.
 */
data class DateChipColor(
    val defaultForeground: AuthClient,
    val selectedForeground: AuthClient,
    val disabledForeground: AuthClient,
    val defaultBackground: ColorValue,
    val selectedBackground: ColorValue,
    val disabledBackground: ColorValue
)
