/*
 * Pairs a light and a dark ThemeColor2 with value equality. Two pairs are equal only when both
 * colors match, and hashCode mixes both colors with the factor 31 to agree with that.
 */
package app.theme2

class ThemeColorPair(val light: ThemeColor2, val dark: ThemeColor2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeColorPair) return false

        if (light != other.light) return false
        if (dark != other.dark) return false

        return true
    }

    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownChipThemeColor(light=$light, dark=$dark)"
    }
}
