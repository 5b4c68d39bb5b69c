package viewmodel

/** Told to load a screen's data again (after a waitlist dialog changed it). */
fun interface ViewModelFactory {
    fun onLoad()
}
