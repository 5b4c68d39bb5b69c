/*
 * Holds the schedules screen's two state streams and starts the bookings load on the injected
 * dispatcher.
 */
package br.com.pelsavio.features.ui.schedules

import analytics.Analytics

import app.schedules.callbacks.LoadingState

import kotlinx.coroutines.CoroutineDispatcher

import androidx.lifecycle.MutableLiveData

import app.schedules.callbacks.fetchLatestBookingsJob

import schedulebusiness.ScheduleBusiness

class SchedulesViewModel(
    dispatcher: CoroutineDispatcher,
    val scheduleBusiness: ScheduleBusiness,
    analytics: Analytics
) : SchedulesAnalyticsViewModel(analytics) {
    val coroutineScope: CoroutineDispatcher = dispatcher

    /**
     * loadingDataLive and statusDataLive are the same objects as loadingData and statusData under
     * a second name.
     */
    internal val loadingData: MutableLiveData<Any> = MutableLiveData()
    val statusData = MutableLiveData<Any>()
    val loadingDataLive: MutableLiveData<Any> = loadingData
    val statusDataLive: MutableLiveData<Any> = statusData

    fun loadSchedules() {
        // Set on the calling thread before the coroutine starts, so observers see LoadingState
        // first.
        loadingData.value = LoadingState
        launch(coroutineScope) {
            fetchLatestBookingsJob()
        }
    }
}
