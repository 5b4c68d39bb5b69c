/*
 * Names which of the three phone fields a validity result applies to.
 */
package br.com.pelsavio.foods.restaurants.detail.booking.confirm.model

enum class PhoneInputType {
    COUNTRY_CODE,
    AREA_CODE,
    PHONE_NUMBER
}
