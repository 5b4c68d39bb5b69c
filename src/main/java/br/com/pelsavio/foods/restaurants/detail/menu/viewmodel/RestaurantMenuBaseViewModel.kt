/*
 * Base view model exposing two public mutable LiveData streams: one for menu events and one for
 * screen state.
 */
package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class RestaurantMenuBaseViewModel : ViewModel() {
    val eventLiveData = MutableLiveData<RestaurantMenuEventState>()
    val stateLiveData = MutableLiveData<RestaurantMenuScreenState>()
}
