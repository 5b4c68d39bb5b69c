/*
 * Supplies a DisplayCardStyle from a constructor-given aspect ratio, chips, icon button and
 * button. The image URL, brand/category, title and description are constant strings, identical on
 * every instance. equals, hashCode and toString all cover the same eight fields. Because the four
 * constant fields never differ, two instances are equal exactly when their four constructor
 * arguments are equal.
 */
package app.ui.cards

import br.com.pelsavio.components.card.DisplayCardAspectRatio

// Outside-style card whose texts and image URL are fixed placeholders.
class OutsideCardModel(
    private val aspectRatio: DisplayCardAspectRatio,
    private val chips: DisplayCardChips?,
    private val iconButton: DisplayCardIconButton?,
    private val button: DisplayCardButton?,
) : DisplayCardStyle() {
    private val imageUrl: String = ""
    private val brandCategory: String = "Brand/Category"
    private val title: String = "Title"
    private val description: String = "Description"

    // DisplayCardStyle's getters, with the meanings Inside gives them.
    override fun getAspectRatio(): DisplayCardAspectRatio = aspectRatio

    override fun getImage(): DisplayCardIconButton? = iconButton

    override fun getCategory(): String = imageUrl

    override fun getIcon(): DisplayCardChips? = chips

    override fun getTitle(): String = brandCategory

    override fun getSubtitle(): String = description

    override fun getDescription(): String = title

    override fun getButton(): DisplayCardButton? = button

    /**
     * Compares the fields in the same order that hashCode mixes them. The nullable chips,
     * iconButton and button use Kotlin's null-safe !=, so two nulls match.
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
     * Each step multiplies the running value by 31 and adds the next field's hash, using 0 for a
     * null field. Objects that equals treats as equal therefore always get equal hashes.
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

    /**
     * Labels the object Outside and lists all eight fields, the fixed placeholder strings
     * included.
     */
    override fun toString(): String =
        "Outside(aspectRatio=$aspectRatio, imageUrl=$imageUrl, chips=$chips, iconButton=$iconButton, " +
            "brandCategory=$brandCategory, title=$title, description=$description, button=$button)"
}
