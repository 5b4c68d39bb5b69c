package app.header

import br.com.pelsavio.components.header.MatarazzoHeader

/**
 * Invokes a header click action: 0 selects the right icon action, any other value the bag icon action.
 */
internal class HeaderActionInvoker(
    private val matarazzoHeader: MatarazzoHeader,
    private val action: Int,
) : () -> Unit {
    /**
     * Both handlers are nullable; if the chosen one is unset, the click does nothing.
     */
    override fun invoke() {
        when (action) {
            // Only 0 selects the right icon. Every other value, including negatives, goes to the
            // bag icon.
            0 -> matarazzoHeader.onRightIconClicked?.invoke()
            else -> matarazzoHeader.onBagIconClicked?.invoke()
        }
    }
}
