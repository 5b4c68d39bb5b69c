/*
 * Identifies which phone field an error or mask targets; ALL means every field.
 */
package br.com.pelsavio.components.phoneinput

enum class PhoneInputView {
    COUNTRY_CODE,
    AREA_CODE,
    PHONE_NUMBER,
    ALL
}
