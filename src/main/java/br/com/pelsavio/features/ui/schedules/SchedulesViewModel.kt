package br.com.pelsavio.features.ui.schedules

import analytics.Analytics

import app.schedules.callbacks.LoadingState

import Yh.D_2

import androidx.lifecycle.T_2

import fi.e_2

import schedulebusiness.ScheduleBusiness

/**
 * Writes bookings to loadingData. statusData is public because SchedulesFragment writes events to
 * it directly.
 */
class SchedulesViewModel(
    dispatcher: e_2,
    val scheduleBusiness: ScheduleBusiness,
    analytics: Analytics
) : SchedulesAnalyticsViewModel(analytics) {
    val coroutineScope: D_2 = dispatcher

    private val loadingData: T_2<Any> = T_2()
    val statusData = T_2<Any>()
    val loadingDataLive: T_2<Any> = loadingData
    val statusDataLive: T_2<Any> = statusData

    fun loadSchedules() {
        // LoadingState is posted before the fetch starts, so observers show the refresh state
        // until the result replaces it.
        loadingData.j(LoadingState)
        v(coroutineScope) {
            loadingData.j(scheduleBusiness.getLatestBookings())
        }
    }
}
