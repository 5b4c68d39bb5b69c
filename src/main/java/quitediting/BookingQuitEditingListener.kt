package quitediting

/** Told when the user confirms leaving the booking edit. */
fun interface BookingQuitEditingListener {
    fun onQuitConfirmed()
}
