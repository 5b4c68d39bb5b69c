package listeners

/** Told the unique id of the user who just signed in. */
interface StringListener {
    fun onString(uniqueId: String?)
}
