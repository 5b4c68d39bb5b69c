package swipe

import com.google.android.material.snackbar.ContentViewCallback

/**
 * Content of a toast alert bar: the bar animates it in and out and reports swipes to it.
 */
interface ToastView : ContentViewCallback {
    fun onSwipeStateChanged(oldState: Int, newState: Int)

    fun onSwipeProgress(progress: Int)

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
