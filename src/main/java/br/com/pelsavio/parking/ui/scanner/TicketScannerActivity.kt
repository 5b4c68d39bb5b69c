/*
 * Screen that scans a ticket barcode with the camera. onCreate lays the preview out edge to edge,
 * observes the view model's scan state and either starts the camera or asks for its permission; a
 * refusal ends the screen with CAMERA_GRANTED false. startCameraSource wires a barcode detector to
 * a camera source, lets a surface callback drive the preview and hands detections to a
 * ScannerSession; onDestroy releases the camera only if it was built.
 */
package br.com.pelsavio.parking.ui.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import br.com.pelsavio.core.ui.BaseActivity
import br.com.pelsavio.parking.databinding.TicketScannerActivityBinding
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.koin.androidx.viewmodel.ext.android.viewModel
import scanner.ScannerSession
import app.parking.scanner.TicketScannerSurfaceCallback

class TicketScannerActivity : BaseActivity<TicketScannerActivityBinding>() {
    override fun isSecureScreen() = false
    internal val viewModel by viewModel<TicketScannerViewModel>()

    internal lateinit var barcodeDetector: BarcodeDetector
    internal lateinit var cameraSource: CameraSource
    override val binding by lazy {
        TicketScannerActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        viewModel.state.observe(this) {
            handleBarcodeUpload(this, it)
        }

        // Shared by the top bar and the system back gesture
        val onClose = { finish() }

        binding.topNavBar.setOnBackClickListener { onClose() }

        // Back goes through the same close path as the top bar instead of the default back
        // handling.
        onBackPressedDispatcher.addCallback {
            onClose()
        }

        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraSource()
        } else {
            // 1001 is the request code matched in onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1001)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::cameraSource.isInitialized) {
            cameraSource.release()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, leaves the screen open without a
        // camera.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraSource()
            } else {
                // Reported as RESULT_OK with the flag set to false, so the caller must read
                // CAMERA_GRANTED rather than the result code.
                setResult(RESULT_OK, Intent().putExtra(CAMERA_GRANTED, false))
                finish()
            }
        }
    }

    fun startCameraSource() {
        // ALL_FORMATS lets the detector report any barcode type the library supports, not just
        // one.
        barcodeDetector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        // 1920×1080 is only a requested size; the camera uses the closest one it supports.
        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()

        binding.cameraSurfaceView.holder.addCallback(
            TicketScannerSurfaceCallback(this, 0)
        )

        barcodeDetector.setProcessor(
            ScannerSession(mActivity = this)
        )

    }

    companion object {
        const val DEFAULT = 0

        /** Result extra: false when the camera permission was refused. */
        const val CAMERA_GRANTED = "xAcn@!18A"

        /** Result extra: the ScannedTicketInfo of the registered ticket. */
        const val SCANNED_TICKET = "SCANNED_TICKET_INFO"
    }
}
