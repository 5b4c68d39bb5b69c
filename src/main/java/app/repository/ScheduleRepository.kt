/*
 * Lets app.repository code use the schedules repository under its own name.
 */
package app.repository

typealias ScheduleRepository = app.schedules.repository.ScheduleRepository
