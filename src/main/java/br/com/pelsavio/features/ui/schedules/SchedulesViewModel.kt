package br.com.pelsavio.features.ui.schedules

import analytics.Analytics

import app.schedules.callbacks.LoadingState

import kotlinx.coroutines.CoroutineDispatcher as D_2

import androidx.lifecycle.MutableLiveData as T_2

import kotlinx.coroutines.CoroutineDispatcher as e_2
import app.schedules.callbacks.fetchLatestBookingsJob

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

    internal val loadingData: T_2<Any> = T_2()
    val statusData = T_2<Any>()
    val loadingDataLive: T_2<Any> = loadingData
    val statusDataLive: T_2<Any> = statusData

    fun loadSchedules() {
        // LoadingState is posted before the fetch starts, so observers show the refresh state
        // until the result replaces it.
        loadingData.value = LoadingState
        launch(coroutineScope) {
            fetchLatestBookingsJob()
        }
    }
}
