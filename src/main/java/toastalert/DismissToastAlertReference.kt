/*
 * Wraps a toast alert view as a plain function that dismisses it.
 */
package toastalert

class DismissToastAlertReference(
    private val toastAlertView: ToastAlertView
) : () -> Unit {
    override fun invoke() {
        toastAlertView.dismiss()
    }
}
