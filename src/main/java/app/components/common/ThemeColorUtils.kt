/*
 * Adds light and dark checks to ThemeColor and maps an index to a ThemeColor by enum position,
 * throwing IllegalArgumentException for any out-of-range index.
 */
package app.components.common

import br.com.pelsavio.components.common.ThemeColor

val ThemeColor.isLight get() = this == ThemeColor.LIGHT

val ThemeColor.isDark get() = this == ThemeColor.DARK

fun fromIndex(value: Int): ThemeColor {
    return ThemeColor.values().getOrElse(value) {
        throw IllegalArgumentException("ThemeColor is limited to Light(0) or Dark(1)")
    }
}
