package br.com.pelsavio.culture.ui.events.details.viewmodel

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import screenstate.InvalidState
import app.screenstate.LoadingOverlayState
import app.screenstate.ValidState
import app.screenstate.ViewState
import br.com.pelsavio.core.ui.BaseViewModel
import analytics5.AnalyticsTracker
import domain.EventMapper
import kotlin.coroutines.CoroutineContext

class FilterViewModel(
    coroutineContext: CoroutineContextProvider,
    private val business: EventMapper,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {
    private val coroutineContext: CoroutineContext = coroutineContext

    private val mutableResetState = MutableLiveData<ViewState>()
    val resetState: LiveData<ViewState> = mutableResetState

    private val mutablePriceRangeValidation = MutableLiveData<ViewState>()
    val priceRangeValidation: LiveData<ViewState> = mutablePriceRangeValidation

    private val mutableMinPrice = MutableLiveData<String>()
    val minPrice: LiveData<String> = mutableMinPrice

    private val mutableMaxPrice = MutableLiveData<String>()
    val maxPrice: LiveData<String> = mutableMaxPrice

    fun validatePriceRange() {
        // Strips the currency prefix and thousands dots, so "R$ 1.250" becomes 1250. A null value,
        // text with a cents part or any other unparsable text counts as 0.
        val min = minPrice.value.toString().replace("R$ ", "").replace(".", "").toIntOrNull() ?: 0
        val max = maxPrice.value.toString().replace("R$ ", "").replace(".", "").toIntOrNull() ?: 0

        // Equal bounds are valid; only a maximum below the minimum is rejected.
        mutablePriceRangeValidation.value = if (max < min) {
            InvalidState
        } else {
            ValidState
        }
    }

    fun resetFilters() {
        // The overlay state is set first, and the loaded filters replace it when the coroutine
        // posts.
        mutableResetState.value = LoadingOverlayState
        launch(coroutineContext) {
            mutableResetState.postValue(business.loadFilters())
        }
    }
}
