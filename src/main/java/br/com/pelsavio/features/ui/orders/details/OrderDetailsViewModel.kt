/*
 * Holds the order screen's dependencies and its LiveData state. The activity itself posts to
 * mutableState and runs the load with business, dispatcher and errorHandler, while trackAction
 * logs a screen-view ShopEvent through analytics.
 */
package br.com.pelsavio.features.ui.orders.details

import analytics.Analytics
import analytics.FirebaseEventLogger
import app.analytics.events.ShopEvent
import app.analytics.events.detailing
import kotlinx.coroutines.CoroutineExceptionHandler
import app.coroutine2.CachedDataLoader
import androidx.lifecycle.MutableLiveData
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.features.entity.orders.detail.OrderDetailsModel
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import kotlinx.coroutines.CoroutineDispatcher as AuthDispatcher

class OrderDetailsViewModel(
    dispatcher: AuthDispatcher,
    val orderId: String,
    val business: CachedDataLoader,
    val analytics: Analytics,
) : BaseViewModel() {

    val dispatcher: CoroutineScopeProvider = dispatcher

    val mutableState = MutableLiveData<ViewState<OrderDetailsModel>>()
    /**
     * state is the same object as mutableState, so observers of state see every value posted to
     * mutableState.
     */
    val state = mutableState

    fun trackAction(action: String) {
        ShopEvent(
            "",
            "exampleapp",
            "profile",
            "order_details"
        ).apply {
            // The action string becomes the event's detailing, and the other event fields are
            // fixed.
            detailing = action
        }.also {
            (analytics as FirebaseEventLogger).logScreenView(it)
        }
    }

    /** A failed load becomes the screen's error state. */
    val errorHandler = CoroutineExceptionHandler { _, error -> mutableState.postValue(ViewState.Error(error)) }
}
