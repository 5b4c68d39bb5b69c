/*
 * Implements DisplayCardStyle by returning private constructor values from its getters. The
 * getters do not match the fields by name: getImage returns iconButton, getCategory returns
 * imageUrl, getIcon returns chips, getTitle returns brandCategory, and getDescription returns
 * title.
 */
package app.ui.cards

import br.com.pelsavio.components.card.DisplayCardAspectRatio

data class Inside(
    private val aspectRatio: DisplayCardAspectRatio,
    private val imageUrl: String,
    private val chips: DisplayCardChips? = null,
    private val iconButton: DisplayCardIconButton? = null,
    private val brandCategory: String? = null,
    private val title: String? = null,
    private val description: String? = null,
    private val button: DisplayCardButton? = null,
): DisplayCardStyle() {
    override fun getAspectRatio(): DisplayCardAspectRatio = aspectRatio

    override fun getImage(): DisplayCardIconButton? = iconButton

    override fun getCategory(): String? = imageUrl

    override fun getIcon(): DisplayCardChips? = chips

    override fun getTitle(): String? = brandCategory

    override fun getSubtitle(): String? = description

    override fun getDescription(): String? = title

    override fun getButton(): DisplayCardButton? = button
}
