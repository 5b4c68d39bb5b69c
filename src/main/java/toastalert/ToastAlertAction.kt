/*
 * Label and click callback for a toast alert's optional button.
 */
package toastalert

data class ToastAlertAction(
    val buttonText: String,
    val clickAction: () -> Any?
)
