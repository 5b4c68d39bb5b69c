package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import androidx.lifecycle.MutableLiveData as T_2
import androidx.lifecycle.ViewModel as q0_2

/**
 * Subclasses share one event stream and one screen-state stream.
 */
abstract class RestaurantMenuBaseViewModel : q0_2() {
    val eventLiveData = T_2<RestaurantMenuEventState>()
    val stateLiveData = T_2<RestaurantMenuScreenState>()
}
