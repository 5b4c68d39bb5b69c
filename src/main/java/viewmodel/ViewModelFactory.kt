package viewmodel

/** Told when the user confirms leaving the waitlist in its dialog. */
fun interface ViewModelFactory {
    fun onLeave()
}
