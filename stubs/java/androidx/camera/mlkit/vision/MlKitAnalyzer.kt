// Stands in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision, not served here),
// used by br.com.pelsavio.core.ui.camera.BaseQRCodeAnalyzerActivity: an image analyzer that runs
// the given ML Kit detectors on each camera frame and hands their results to a consumer on the
// given executor. No camera frames can be had here, so a frame is closed and yields no result; what
// a detected code does is run by handing the result's codes to the screen directly.
package androidx.camera.mlkit.vision

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.close()
    }

    /** The detectors' results of one frame, each read by its detector. */
    class Result(private val values: Map<Detector<*>, Any?>, val timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }
}
