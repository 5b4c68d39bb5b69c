package app.waitlist.status

/** What the waitlist status screen tells its view model. */
enum class ViewInteract {
    FETCH_STATUS,
    LEAVE_WAITLIST,
    ERROR_RETRY,
    WARNING_OK,
    FORCE_REFRESH_LOADING,
    ON_EXPLORE,
}
