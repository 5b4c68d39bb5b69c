/*
 * Links the preview surface's lifecycle to the scanner activity's camera source, and only for kind
 * 0. Creation and every size or format change call start on the camera with the holder, and
 * destruction stops it. The owner is cast to TicketScannerActivity on each call, so a kind 0
 * callback with any other owner throws ClassCastException.
 */
package app.parking.scanner

import android.view.KeyEvent
import android.view.SurfaceHolder
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity
import java.io.IOException

/**
 * kind 0 needs the owner to be a TicketScannerActivity; any other kind does nothing.
 */
class TicketScannerSurfaceCallback(
        private val owner: KeyEvent.Callback,
        private val kind: Int
) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        when (kind) {
            0 -> {
                // A null holder throws NullPointerException here, before the camera is touched.
                holder!!
                try {
                    (owner as TicketScannerActivity).cameraSource.start(holder)
                } catch (ioe: IOException) {
                    // An IOException from start is printed and swallowed, so the callback returns
                    // normally with no preview running.
                    ioe.printStackTrace()
                }
            }
            else -> Unit
        }
    }

    /**
     * Creation runs the same start sequence as surfaceChanged. Start is therefore requested both
     * when the surface appears and after each change.
     */
    override fun surfaceCreated(holder: SurfaceHolder?) {
        when (kind) {
            0 -> {
                holder!!
                try {
                    (owner as TicketScannerActivity).cameraSource.start(holder)
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
                return
            }
            else -> return
        }
    }

    /**
     * On destroy, kind 0 stops the camera.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        when (kind) {
            0 -> {
                // If the holder is null, this throws before stop, and the camera is left running.
                holder!!
                (owner as TicketScannerActivity).cameraSource.stop()
            }
            else -> Unit
        }
    }
}
