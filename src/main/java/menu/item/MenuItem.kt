package menu.item

/** A row of a restaurant's menu list: a group's title (GroupTitle) or one of its dishes (DishItem). */
sealed class MenuItem2

/** A menu row, under the name the menu's loader uses. */
typealias MenuItem = MenuItem2
