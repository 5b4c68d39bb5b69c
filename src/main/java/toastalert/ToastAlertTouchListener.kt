/*
 * Dismisses a toast alert when a press is released lower on the view than where it began. The
 * press position is stored on the shared content between the down and up events.
 */
package toastalert

import android.view.MotionEvent
import android.view.View
import br.com.pelsavio.components.toastalert.ToastAlertContent

class ToastAlertTouchListener(
    private val content: ToastAlertContent,
    private val dismissToastAlert: () -> Unit
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val maxYOffSet: Int = ToastAlertContent.DEFAULT_STYLE
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // event.y is relative to the touched view; returning true claims the gesture, so
                // the later ACTION_UP reaches this listener.
                content.dragOffset = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Releasing below the press point counts as a swipe down
                return if (event.y > content.dragOffset) {
                    dismissToastAlert()
                    true
                } else {
                    true
                }
            }
            else -> return false
        }
    }
}
