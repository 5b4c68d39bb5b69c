package listeners

/** Takes the unique id of the user who just signed in. */
interface StringSink {
    fun accept(uniqueId: String?)
}
