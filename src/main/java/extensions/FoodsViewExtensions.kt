package extensions

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

/** 0 for null. */
fun Int?.orZero(): Int = this ?: 0

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows or hides (GONE) a bound layout's root. */
fun ViewBinding.setVisible(visible: Boolean) {
    root.isVisible = visible
}
