package ui.components

import androidx.annotation.StringRes

/**
 * A row of an AccordionView's content list. Each kind has its own layout in AccordionContentAdapter.
 */
sealed class AccordionContentItem {
    /**
     * What a row does when it is clicked.
     */
    class Action(var onClick: () -> Unit = {})

    data class SectionTitle(
        val text: String? = null,
        @StringRes val textId: Int? = null,
        val action: Action? = null,
    ) : AccordionContentItem()

    data class IconWithText(val action: Action? = null) : AccordionContentItem()

    data class TextBody(
        val text: String? = null,
        @StringRes val textId: Int? = null,
        val horizontalPaddingInDp: Int = 0,
        val verticalPaddingInDp: Int = 0,
        val action: Action? = null,
    ) : AccordionContentItem()

    data class LabeledIconRow(val action: Action? = null) : AccordionContentItem()

    data class LabeledInfoBoxRow(val action: Action? = null) : AccordionContentItem()

    data class InputText(val action: Action? = null) : AccordionContentItem()
}
