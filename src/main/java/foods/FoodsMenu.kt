package foods

import exploremenu.MenuData

/** The analytics names of the explore menu's foods page. */
object FoodsMenu : MenuData {
    override val screenName = "sa-mt-menu_explore_foods-1.1"
    override val listScreenName = "sa-mt-menu_explore_foods-1.2"
    override val itemScreenName = "sa-mt-menu_explore_foods-1.3"
    override val moreScreenName = "sa-mt-menu_explore_foods-1.4"
    override val category = "foods"
    override val section = "restaurants"
}
