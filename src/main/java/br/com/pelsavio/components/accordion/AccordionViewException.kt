/*
 * Defines the errors the accordion raises for bad title resources, title styles and content view
 * types.
 */
package br.com.pelsavio.components.accordion

sealed class AccordionViewException() : Exception() {
    class InvalidViewTitleStringReference() : AccordionViewException()
    class InvalidViewTitleStyleReference() : AccordionViewException()
    class InvalidItemTypeForAccordionContentList : AccordionViewException()
}
