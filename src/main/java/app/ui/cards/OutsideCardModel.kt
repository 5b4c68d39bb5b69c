package app.ui.cards

import br.com.pelsavio.components.card.DisplayCardAspectRatio

// Outside-style card whose texts and image URL are fixed placeholders.
class OutsideCardModel(
    override val aspectRatio: DisplayCardAspectRatio,
    override val chips: DisplayCardChips?,
    override val iconButton: DisplayCardIconButton?,
    override val button: DisplayCardButton?,
) : DisplayCardStyle() {
    override val imageUrl: String = ""
    override val brandCategory: String = "Brand/Category"
    override val title: String = "Title"
    override val description: String = "Description"

    /**
     * Equality covers the four constructor values and the fixed texts, so two cards built from
     * equal arguments are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutsideCardModel) return false
        if (aspectRatio != other.aspectRatio) return false
        if (imageUrl != other.imageUrl) return false
        if (chips != other.chips) return false
        if (iconButton != other.iconButton) return false
        if (brandCategory != other.brandCategory) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (button != other.button) return false
        return true
    }

    /**
     * Hashes the same eight fields that equals compares, so equal cards hash equally; a null
     * optional part adds 0.
     */
    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = result * 31 + imageUrl.hashCode()
        result = result * 31 + (chips?.hashCode() ?: 0)
        result = result * 31 + (iconButton?.hashCode() ?: 0)
        result = result * 31 + brandCategory.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + (button?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Outside(aspectRatio=$aspectRatio, imageUrl=$imageUrl, chips=$chips, iconButton=$iconButton, " +
            "brandCategory=$brandCategory, title=$title, description=$description, button=$button)"
}
