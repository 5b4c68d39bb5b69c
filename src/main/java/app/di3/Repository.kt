package app.di3

import br.com.pelsavio.foods.restaurants.list.viewmodel.RestaurantListViewModel

/** A state of the restaurant list: loading (DefaultRepository), the restaurants (SuccessState) or an error (ErrorState). */
interface Repository : RestaurantListViewModel.ViewState

/** The restaurants of the list. */
typealias Restaurant = br.com.pelsavio.foods.restaurants.list.model.Restaurant
