package app.ui.events

/** The join request of a waitlist (JoinWaitlistDTO). */
typealias JoinWaitlistDto = JoinWaitlistDTO
