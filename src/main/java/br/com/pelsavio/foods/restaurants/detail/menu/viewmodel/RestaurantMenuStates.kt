package br.com.pelsavio.foods.restaurants.detail.menu.viewmodel

import app.errors.states.BookingUiState
import br.com.pelsavio.foods.restaurants.detail.menu.model.DishGroup
import restaurant.menu.state.MenuState

/** The menu screen's state. */
typealias Menu = MenuState

/** A group of the restaurant's menu (its title and dishes), as loaded. */
typealias MenuItem = DishGroup

/** Loading, loaded or error, of a screen that loads a menu. */
typealias RestaurantMenuEventState = BookingUiState

/** The loaded menu's groups. */
typealias RestaurantMenuScreenState = List<*>
