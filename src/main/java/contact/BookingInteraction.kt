package contact

/** What the booking confirmation screen tells its view model. */
sealed interface BookingInteraction : UiState {
    /** The screen opened: the booking is read from the session and the user's data. */
    object Start : BookingInteraction

    /** The user asks to leave: the exit sheet asks to confirm. */
    object Confirm : BookingInteraction

    /** Send the reservation. */
    object Submit : BookingInteraction

    class Name(val name: String) : BookingInteraction
    class Email(val email: String) : BookingInteraction
    class Phone(val countryCode: String, val areaCode: String, val phoneNumber: String) : BookingInteraction
    class Notes(val notes: String) : BookingInteraction
}
