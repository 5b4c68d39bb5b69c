package app.api.holders

import api2.ScheduleApi
import app.repository.ScheduleRepository

/**
 * Keeps api and kind and adds no ScheduleRepository members of its own.
 */
class ScheduleRepositoryImpl(val api: ScheduleApi, val kind: Int) : ScheduleRepository
