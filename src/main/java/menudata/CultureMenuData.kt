package menudata

import exploremenu.MenuData

/** The analytics names of the explore menu's culture page. */
object CultureMenuData : MenuData {
    override val screenName = "sa-mt-menu_explore_culture-1.1"
    override val listScreenName = "sa-mt-menu_explore_culture-1.2"
    override val itemScreenName = "sa-mt-menu_explore_culture-1.3"
    override val moreScreenName = "sa-mt-menu_explore_culture-1.4"
    override val category = "culture"
    override val section = "events"
}
