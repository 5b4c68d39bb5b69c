/*
 * Shows a ToastAlertContent as a transient bar built on Material's BaseTransientBottomBar, in the
 * manner of a Snackbar. make finds a host parent by walking up from the given view and creates the
 * content. It maps the duration to the bar's length constants and fills the content, handing it a
 * dismiss callback bound to this bar. The init block makes the bar's own background transparent
 * and pads it on all sides by content_padding. The returned bar is not yet shown; the caller still
 * calls show on it.
 */
package toastalert

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertContent
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The content is passed both as the bar's view and as its content view callback, so it must
 * implement both roles.
 */
class ToastAlertView(
    parent: ViewGroup,
    val content: ToastAlertContent
) : BaseTransientBottomBar<ToastAlertView>(
    parent,
    content,
    content
) {
    init {
        val context = view.context
        var background: Int = android.R.color.transparent
        // The resource id is resolved to a colour int and overwrites the variable, so
        // setBackgroundColor gets a colour value, not an id.
        ContextCompat.getColor(context, background).also {
            background = it
        }
        this.view.setBackgroundColor(background)
        val resources = this.context.resources
        // getDimension gives pixels as a float and toInt truncates, so 16.5px becomes 16.
        val dimensionInt = resources.getDimension(R.dimen.content_padding).toInt()
        this.view.setPadding(dimensionInt, dimensionInt, dimensionInt, dimensionInt)
    }

    companion object {
        val DEFAULT_STATE: Int = 0

        /**
         * Builds a toast alert over the screen that holds view, like Snackbar.make: the alert shows
         * message with the type's icon and colours, and an optional action button.
         */
        fun make(
            view: View,
            message: String,
            type: ToastAlertType,
            action: ToastAlertAction? = null,
            duration: ToastAlertDuration = ToastAlertDuration.SHORT,
            themeColor: ThemeColor = ThemeColor.LIGHT,
        ): ToastAlertView {
            // Throws only when neither the view nor any ancestor is a ViewGroup.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")
            val content = ToastAlertContent(parent.context)
            return ToastAlertView(parent, content).apply {
                this.duration = when (duration) {
                    ToastAlertDuration.SHORT -> LENGTH_SHORT
                    ToastAlertDuration.LONG -> LENGTH_LONG
                }
                // Runs after duration is set, and the dismiss reference points at this same bar.
                content.show(message, type, action, themeColor, DismissToastAlertReference(this))
            }
        }

        // The nearest CoordinatorLayout, else the window's content frame, else the top view group.
        private fun findSuitableParent(view: View): ViewGroup? {
            // The view itself is checked first, and fallback is overwritten at each ViewGroup, so
            // it ends as the outermost one. The loop stops once a parent is not a View, as at the
            // top of the hierarchy.
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) return current
                if (current is FrameLayout && current.id == android.R.id.content) return current
                if (current is ViewGroup) fallback = current
                current = current.parent as? View
            }
            return fallback
        }
    }

}
