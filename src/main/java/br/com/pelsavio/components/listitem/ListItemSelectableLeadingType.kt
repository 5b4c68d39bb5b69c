/*
 * Lists the two leading controls a ListItemSelectable row can show.
 */
package br.com.pelsavio.components.listitem

enum class ListItemSelectableLeadingType {
    RADIO_BUTTON,
    CHECKBOX,
}
