package dropdown

/** Told by CustomSpinner when its list opens and closes. */
interface SpinnerEventsListener {
    fun onSpinnerOpened()

    fun onSpinnerClosed()
}
