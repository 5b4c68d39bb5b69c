/*
 * Holds one bottom navigation entry's icon resource, label, id and enabled flag.
 */
package app.bottomnav

data class BottomNavigationItem(val iconRes: Int, val text: String, val itemID: Int, val isEnabled: Boolean)
