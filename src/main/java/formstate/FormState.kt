package formstate

/** The personal-details form's field states, under the names the checkout's form reads them by. */
typealias ValidationResult = state.ValidationState
typealias ValidResult = state.ValidState
