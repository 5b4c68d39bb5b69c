/*
 * Screen action that carries the Table the booking button refers to.
 */
package app.alerts

import br.com.pelsavio.foods.restaurants.detail.booking.model.Table

data class BookButtonClicked(val table: Table) : ScreenAction
