package theme

/** Colour resources of a CardChips theme: icon and text, and the container tint. */
data class CardChipColor(
    val foreground: Int,
    val background: Int,
)
