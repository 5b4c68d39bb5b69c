/*
 * Lists the two title sizes AccordionView maps to text appearances.
 */
package br.com.pelsavio.components.accordion

enum class AccordionTitleSize {
    LARGE,
    SMALL
}
