/*
 * Button sizes whose codes match the size values configure accepts.
 */
package br.com.pelsavio.components.button

enum class ButtonSize(val code: Int) {
    LARGE(0),
    SMALL(1);
}
