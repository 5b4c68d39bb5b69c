package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a screen's root (of a fragment or an activity, the [owner]) by the system bars, so its content is not drawn under them; [kind] only
 * tells the screens' listeners apart. The insets are returned unconsumed.
 */
class WindowInsetsHandler(val kind: Int, private val owner: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}

/** The insets listener of an activity's root, as the community event details name it. */
typealias InsetsListener = WindowInsetsHandler
