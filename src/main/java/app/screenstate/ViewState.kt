package app.screenstate

/** What a culture events screen shows; each of the screen's LiveData holds one family of these. */
interface ViewState

/** The event page's content: loading, empty, the events, or the failure. */
interface ContentState : ViewState

/** The top-events banner while it refreshes, or when it has nothing. */
interface BannerState : ViewState

/** The top-events banner's events, or its failure. */
interface CommunityEvent : ViewState

/** The event page's filter: none, or the one chosen. */
interface FilterState : ViewState

/** The filter dialog's options: loading, loaded, or the failure. */
interface FilterLoadState : ViewState

/** Whether the filter dialog's price range holds. */
interface PriceValidationState : ViewState

/** The calendar filter's screen states. */
interface ScreenMarker : ViewState
