package exploremenu

/** The explore page's items are being requested. */
object LoadingState

/** The explore page has no items to show (or they could not be read); resuming the page asks again. */
object EmptyState

/** The explore page's items could not be loaded. */
object ExploreErrorState

/** The items are in the view model's cards and recommendations lists. */
object LoadedState

/**
 * The analytics names of one explore page (foods or culture): its screens, the business category
 * and the section its "more" link opens.
 */
interface MenuData {
    val screenName: String
    val listScreenName: String
    val itemScreenName: String
    val moreScreenName: String
    val category: String
    val section: String
}
