package app.ui.dialog

/**
 * Passes its argument on to [block]. [kind] tells which base screen created it:
 * 0 for the bottom sheet, 1 for the activity, anything else for the fragment.
 */
class BlockInvoker(val kind: Int, val block: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The block's return value is discarded, so callers only ever see Unit.
        block(value)
    }
}
