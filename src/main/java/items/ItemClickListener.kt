package items

/** A list row's click, reported with the row's bind-time position. */
class ItemClickListener(
    private val position: Int,
    private val listener: ((Int) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        listener?.invoke(position)
    }
}
