package scanner

import br.com.pelsavio.parking.ui.scanner.TicketScannerActivity
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

/**
 * Receives the barcodes the camera finds and registers the first one as the ticket: once a code is
 * sent, later frames are ignored.
 */
class ScannerSession(private val mActivity: TicketScannerActivity) : Detector.Processor<Barcode> {

    private var scanned = false

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val barcodes = detections.detectedItems
        if (scanned || barcodes.size() == 0) return
        scanned = true
        val code = barcodes.valueAt(0).rawValue
        // Detections arrive on the detector's thread; the view model is driven from the main one.
        mActivity.runOnUiThread { mActivity.viewModel.uploadTicket(code) }
    }

    override fun release() = Unit
}
