package app.parking.scanner

import android.view.KeyEvent
import android.view.SurfaceHolder
import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.Size
import java.io.IOException

/**
 * kind 0 needs the owner to be a TicketScannerActivity and any other value needs a CameraPreview.
 * A mismatch throws ClassCastException on the first callback.
 */
class TicketScannerSurfaceCallback(
        private val owner: KeyEvent.Callback,
        private val kind: Int
) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        when (kind) {
            0 -> {
                // A null holder throws here, before the camera is touched.
                holder!!
                try {
                    (owner as TicketScannerActivity).cameraSource.start(holder)
                } catch (ioe: IOException) {
                    // A failed start is only printed, and the callback returns normally.
                    ioe.printStackTrace()
                }
            }
            else -> {
                // A null holder skips the size update and the call to h().
                if (holder == null) {
                    CameraPreview.E0
                } else {
                    val preview = owner as CameraPreview
                    // The new surface size, for example 1080 by 1920, is stored before h() runs.
                    preview.C = Size(width, height)
                    preview.h()
                }
            }
        }
    }

    /**
     * For kind 0 the camera is started both here and again in surfaceChanged.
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
     * On destroy, kind 0 stops the camera and any other value clears C.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        when (kind) {
            0 -> {
                holder!!
                (owner as TicketScannerActivity).cameraSource.stop()
            }
            else -> {
                (owner as CameraPreview).C = null
                return
            }
        }
    }
}
