package app.booking.states

/** The booking edit's phone input changed (bookinginteraction.BelveVioPhoneState). */
typealias BelveVioPhoneState = bookinginteraction.BelveVioPhoneState
