package toastalert

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.pelsavio.components.R
import br.com.pelsavio.components.toastalert.ToastAlertContent
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Content is passed as both the bar's view and its content view callback.
 */
class ToastAlertView(
    parent: ViewGroup,
    val content: ToastAlertContent
) : BaseTransientBottomBar<ToastAlertView>(
    parent,
    content,
    content
) {
    /**
     * Replaces the default bar background with transparent and pads every side by content_padding,
     * truncated to whole pixels.
     */
    init {
        val context = view.context
        var background: Int = android.R.color.transparent
        ContextCompat.getColor(context, background).also {
            background = it
        }
        this.view.setBackgroundColor(background)
        val resources = this.context.resources
        val dimensionInt = resources.getDimension(R.dimen.content_padding).toInt()
        this.view.setPadding(dimensionInt, dimensionInt, dimensionInt, dimensionInt)
    }

    companion object {
        val DEFAULT_STATE: Int = 0

    }

}
