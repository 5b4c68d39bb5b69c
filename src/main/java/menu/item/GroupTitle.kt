/*
 * Menu list entry that carries a group heading's title.
 */
package menu.item

data class GroupTitle(val title: String) : MenuItem2()
