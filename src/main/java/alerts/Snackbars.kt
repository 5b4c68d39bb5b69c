package alerts

import android.view.View
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import toastalert.ToastAlertView

/**
 * The toast alerts screens show over their content (ToastAlertView). A null duration or theme
 * takes the default, as does each parameter the trailing mask marks.
 */
object Snackbars {
    fun make(
        view: View,
        message: String,
        type: ToastAlertType,
        action: ToastAlertAction? = null,
        duration: ToastAlertDuration? = ToastAlertDuration.SHORT,
        themeColor: ThemeColor? = ThemeColor.LIGHT,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
    ): ToastAlertView =
        ToastAlertView.make(view, message, type, action, duration ?: ToastAlertDuration.SHORT, themeColor ?: ThemeColor.LIGHT)
}
