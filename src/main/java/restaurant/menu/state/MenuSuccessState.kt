/*
 * Menu state holding the flattened title and dish rows to show.
 */
package restaurant.menu.state

import menu.item.MenuItem

data class MenuSuccessState(val menuItems: List<MenuItem>) : MenuState {
    override fun toString(): String = "Success(menuItems=$menuItems)"
}
