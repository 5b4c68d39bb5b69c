package toastalert

import androidx.annotation.DrawableRes
import br.com.pelsavio.components.R

/**
 * Kind of a toast alert. It gives the alert's icon; ToastAlertContent picks the background from it:
 * ERROR and SUCCESS are shared instances, and every RetryAction is an info alert.
 */
open class ToastAlertType(@DrawableRes val icon: Int) {
    companion object {
        @JvmField
        val ERROR = ToastAlertType(R.drawable.ds1_ic_toast_error)

        @JvmField
        val SUCCESS = ToastAlertType(R.drawable.ds1_ic_toast_success)

        @JvmField
        val INFO: ToastAlertType = RetryAction()

        // The preset toasts report failures, so they default to the error kind.
        @JvmField
        val DEFAULT_TYPE = ERROR
    }
}
