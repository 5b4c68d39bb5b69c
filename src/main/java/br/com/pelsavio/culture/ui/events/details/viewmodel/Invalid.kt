/*
 * The failed result of a date check, tagged with the reason it failed.
 */
package br.com.pelsavio.culture.ui.events.details.viewmodel

import app.screenstate.ViewState

data class Invalid(val type: CalendarFilterViewModel.InvalidType): ViewState
