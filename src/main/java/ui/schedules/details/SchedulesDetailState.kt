/*
 * Lets ui.schedules.details code name the features module's SchedulesDetailState directly.
 */
package ui.schedules.details

typealias SchedulesDetailState = br.com.pelsavio.features.ui.schedules.details.SchedulesDetailState
