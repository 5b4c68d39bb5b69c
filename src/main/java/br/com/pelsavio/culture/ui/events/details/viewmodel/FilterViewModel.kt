/*
 * Holds the state of the event filter screen. It checks the typed price bounds against each other,
 * resets the filters by launching a load coroutine that posts into the internal reset state, and
 * records the filter the user applies. applyFilters takes its price bounds from the last reset
 * result, so it carries them only after resetFilters has produced a FilterSuccess.
 */
package br.com.pelsavio.culture.ui.events.details.viewmodel

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screenstate.InvalidState.instance as InvalidState
import app.screenstate.LoadingOverlayState.instance as LoadingOverlayState
import app.screenstate.ValidState.instance as ValidState
import app.screenstate.FilterLoadCoroutine
import app.screenstate.FilterSuccess
import br.com.pelsavio.culture.entity.FilterFeature
import app.screenstate.ViewState
import br.com.pelsavio.core.ui.BaseViewModel
import analytics5.AnalyticsTracker
import culture.CultureEventsRepository as EventMapper
import kotlin.coroutines.CoroutineContext

class FilterViewModel(
    coroutineContext: CoroutineContextProvider,
    internal val business: EventMapper,
    internal val analytics: AnalyticsTracker
) : BaseViewModel() {
    private val coroutineContext: CoroutineContext = coroutineContext

    internal val mutableResetState = MutableLiveData<ViewState>()
    val resetState: LiveData<ViewState> = mutableResetState

    private val mutablePriceRangeValidation = MutableLiveData<ViewState>()
    val priceRangeValidation: LiveData<ViewState> = mutablePriceRangeValidation

    internal val mutableMinPrice = MutableLiveData<String>()
    val minPrice: LiveData<String> = mutableMinPrice

    internal val mutableMaxPrice = MutableLiveData<String>()
    val maxPrice: LiveData<String> = mutableMaxPrice

    fun validatePriceRange() {
        // The "R$ " prefix and the thousands dots are stripped before parsing, so "R$ 1.250"
        // becomes 1250. A null value (rendered as "null") or any text with a comma fails to parse
        // and counts as 0.
        val min = minPrice.value.toString().replace("R$ ", "").replace(".", "").toIntOrNull() ?: 0
        val max = maxPrice.value.toString().replace("R$ ", "").replace(".", "").toIntOrNull() ?: 0

        // Equal bounds are valid, and only a max strictly below the min is invalid. For example, a
        // min of 500 with a max of 0 from an empty field is invalid.
        mutablePriceRangeValidation.value = if (max < min) {
            InvalidState
        } else {
            ValidState
        }
    }

    fun resetFilters() {
        mutableResetState.value = LoadingOverlayState
        launch(coroutineContext, FilterLoadCoroutine(this))
    }

    private val mutableAppliedFilter = MutableLiveData<FilterFeature>()
    /** The filter the user applied last: prices (with the loaded bounds), genres, locations, free events. */
    val appliedFilter: LiveData<FilterFeature> = mutableAppliedFilter

    fun applyFilters(
        minPrice: String,
        maxPrice: String,
        genres: List<String>,
        locations: List<String>,
        isFreeEvent: Boolean
    ) {
        // This is null unless the reset state holds a FilterSuccess, and in that case the loaded
        // bounds are passed as null.
        val loaded = (resetState.value as? FilterSuccess)?.data
        mutableAppliedFilter.value = FilterFeature(
            minPrice, maxPrice, loaded?.minimumPrice, loaded?.maximumPrice, genres.toList(), locations.toList(), isFreeEvent
        )
    }
}
