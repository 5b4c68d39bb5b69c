/*
 * Picks the text appearance MatarazzoRadioButton gives its label; XML values 1 and 2.
 */
package br.com.pelsavio.components.radiobutton

enum class RadioButtonTextType {
    TITLE,
    TEXT
}
