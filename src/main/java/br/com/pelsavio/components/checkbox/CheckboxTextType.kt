/*
 * Selects the typography MatarazzoCheckBox applies to its label: TITLE or TEXT.
 */
package br.com.pelsavio.components.checkbox

enum class CheckboxTextType {
    TITLE,
    TEXT
}
