/*
 * Maps a tag chip type and a theme to two colour resources: the background tint and the text
 * colour. create checks once whether the theme is light, then picks the light or dark pair for the
 * type.
 */
package colors

import br.com.pelsavio.components.R
import br.com.pelsavio.components.chips.TagChipType
import br.com.pelsavio.components.common.ThemeColor

/** Picks the TagChips colours for a chip type and theme. */
object IntentFactory {

    /** Colour resources: the container tint and the text (and icon) colour. */
    data class TagChipColors(
        val backgroundTintRes: Int,
        val textColorRes: Int,
    )

    fun create(type: TagChipType, themeColor: ThemeColor): TagChipColors {
        val light = ThemeColor.isLight(themeColor)
        /**
         * The when has no else, so it compiles only while it covers every TagChipType. A new type
         * needs a branch here.
         */
        return when (type) {
            TagChipType.POSITIVE -> if (light) {
                TagChipColors(R.color.ds2_tag_positive_light_background, R.color.ds2_tag_positive_light_text)
            } else {
                TagChipColors(R.color.ds2_tag_positive_dark_background, R.color.ds2_tag_positive_dark_text)
            }
            TagChipType.REGULAR -> if (light) {
                TagChipColors(R.color.ds2_tag_regular_light_background, R.color.ds2_tag_regular_light_text)
            } else {
                TagChipColors(R.color.ds2_tag_regular_dark_background, R.color.ds2_tag_regular_dark_text)
            }
            // For example, NEGATIVE with a dark theme gives ds2_tag_negative_dark_background and
            // ds2_tag_negative_dark_text.
            TagChipType.NEGATIVE -> if (light) {
                TagChipColors(R.color.ds2_tag_negative_light_background, R.color.ds2_tag_negative_light_text)
            } else {
                TagChipColors(R.color.ds2_tag_negative_dark_background, R.color.ds2_tag_negative_dark_text)
            }
        }
    }
}
