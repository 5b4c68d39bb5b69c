package app.foods.menu.items

/** A menu row (menu.item). */
typealias MenuItem = menu.item.MenuItem2
