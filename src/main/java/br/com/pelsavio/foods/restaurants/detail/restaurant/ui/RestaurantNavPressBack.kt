package br.com.pelsavio.foods.restaurants.detail.restaurant.ui

import app.tabs.TabsEvent

/** The back button of the restaurant screen's top bar. */
object RestaurantNavPressBack : TabsEvent
