package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel as q0_2

/**
 * Subclasses share one event stream and one screen-state stream.
 */
abstract class RestaurantMenuBaseViewModel : q0_2() {
    val eventLiveData = MutableLiveData<RestaurantMenuEventState>()
    val stateLiveData = MutableLiveData<RestaurantMenuScreenState>()
}
