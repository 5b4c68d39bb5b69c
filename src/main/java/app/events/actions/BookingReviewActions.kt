package app.events.actions

/** What the booking review screen tells its view model (actions.BookingReviewInteraction). */
typealias BookingReviewInteraction = actions.BookingReviewInteraction
typealias CommunityBannerState = actions.BookingReviewInteraction

/** What the booking review screen is told to do (actions.Action). */
typealias UiAction = actions.Action
typealias BookingReviewAction = actions.Action

/** Whether the phone input holds a valid number. */
class BookingReviewPhoneState(val accepted: Boolean) : BookingReviewInteraction
