/*
 * Holds a cross-sell data source, a coroutine dispatcher and a result stream; same-module code can
 * write to mutableResult, while outside callers only observe result.
 */
package br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel

import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.pelsavio.core.ui.BaseViewModel

import crosssell.CrossSellDataSource
import app.singleton2.CrossSellState as CrossSellRestaurantResult

class CrossSellRestaurantViewModel(val business: CrossSellDataSource, dispatcher: CoroutineContextProvider) : BaseViewModel() {

    /**
     * Re-exposes the constructor's dispatcher as a public property; both import aliases name the
     * same CoroutineDispatcher type.
     */
    val dispatcher: CoroutineScopeProvider = dispatcher

    internal val mutableResult = MutableLiveData<CrossSellRestaurantResult>()
    val result: LiveData<CrossSellRestaurantResult> = mutableResult
    
}
