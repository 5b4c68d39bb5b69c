/*
 * Checks the camera permission when the activity is created and requests it if it is missing. Once
 * the permission is granted, it binds a lifecycle-aware camera controller whose image analysis
 * runs an ML Kit barcode scanner. Results arrive on the main thread and are passed to a consumer.
 * Subclasses supply the preview view and the permission and detection callbacks, and the scanner
 * is closed in onDestroy.
 */
package br.com.pelsavio.core.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import br.com.pelsavio.core.ui.BaseActivity
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import androidx.viewbinding.ViewBinding
import app.callbacks.CallbackDispatcher

abstract class BaseQRCodeAnalyzerActivity<BINDING : ViewBinding> : BaseActivity<BINDING>() {

    /**
     * Created on first access and shared with barcodeScanner below, so the analyzer and the close
     * call in onDestroy use the same client instance.
     */
    internal val analyzer: Lazy<BarcodeScanner> = lazy {
        BarcodeScanning.getClient()
    }
    private val barcodeScanner: BarcodeScanner by analyzer

    abstract fun getPreviewView(): PreviewView

    abstract fun shouldAnalyze(): Boolean
    abstract fun onPermissionDenied()
    abstract fun onCodesDetected(codes: List<Barcode>)

    private val cameraController: LifecycleCameraController by lazy {
        LifecycleCameraController(baseContext)
    }

    private val mainThreadExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(this)
    }

    /**
     * View-referenced coordinates mean detected code bounds are mapped into the PreviewView's
     * coordinate space, not the raw frame's.
     */
    private val barcodeAnalyzer: ImageAnalysis.Analyzer by lazy {
        MlKitAnalyzer(
            listOf(barcodeScanner),
            ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
            mainThreadExecutor,
            resultConsumer
        )
    }

    /**
     * Declared after barcodeAnalyzer, but this is fine because that lazy block reads it only on
     * first use, after construction has finished.
     */
    private val resultConsumer = Consumer<MlKitAnalyzer.Result> { result ->
        // Frames without codes, and results while shouldAnalyze() is false, are dropped.
        CallbackDispatcher(21, this)(result)
    }

    private var executor: ExecutorService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check passes only if every listed permission is granted. With the single CAMERA
        // entry, that means CAMERA alone.
        val permissionsGranted = requiredPermissions.all {
            val permissionCheck = ContextCompat.checkSelfPermission(baseContext, it)
            permissionCheck == PackageManager.PERMISSION_GRANTED
        }
        if (permissionsGranted) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, REQUEST_CODE_PERMISSIONS)
        }
        executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Re-reads the live permission state instead of grantResults. Results for other request codes
     * are ignored.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            requiredPermissions.forEach {
                val permissionCheck = ContextCompat.checkSelfPermission(baseContext, it)
                // The first missing permission triggers onPermissionDenied once and returns, so
                // the camera never starts.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    onPermissionDenied()
                    return
                }
            }
            startCamera()
        }
    }

    /**
     * The analyzer is set before binding, and both the analysis and its result callback run on the
     * main executor.
     */
    fun startCamera() {
        cameraController.apply {
            setImageAnalysisAnalyzer(mainThreadExecutor, barcodeAnalyzer)
            bindToLifecycle(this@BaseQRCodeAnalyzerActivity)
            getPreviewView().setController(this)
        }
    }

    /**
     * Final, so subclasses cannot skip shutting down the executor or closing the shared scanner.
     */
    final override fun onDestroy() {
        super.onDestroy()
        executor?.shutdown()
        barcodeScanner.close()
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        val requiredPermissions = listOf(Manifest.permission.CAMERA).toTypedArray()
    }
}
