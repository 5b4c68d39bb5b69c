package listeners

/** Told when the action of a dialog or toast is taken. */
fun interface ActionListener {
    fun onAction()
}
