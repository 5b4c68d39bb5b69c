package app.payment.state2

/** The plate request that succeeded. */
internal typealias PlateRequestSuccess = RequestSuccess
