/*
 * Holds one ScheduleApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.ScheduleApi

class ScheduleApiHolder(val api: ScheduleApi)
