package app.home.ui

/**
 * What the home feed shows: HomeCmsContentViewModel posts these and HomeStateObserver renders them.
 */
interface HomeState

/**
 * The first page is being requested; the layout's loading view is showing.
 */
object LoadingState : HomeState

/**
 * An item of the home pager: a FullScreenTemplateData or a TopThreeTemplateData.
 */
typealias HomeTemplateItem = Any
