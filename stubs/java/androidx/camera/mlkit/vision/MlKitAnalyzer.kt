// Stands in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision, not served here),
// used by br.com.pelsavio.core.ui.camera.BaseQRCodeAnalyzerActivity: an image analyzer that runs
// the given ML Kit barcode scanners on each camera frame and hands their results to a consumer on
// the given executor. ML Kit's scanner decodes through a native module that Robolectric does not
// have, so each frame's picture is decoded here with ZXing (com.google.zxing:core) into ML Kit's
// Barcode, as the scanner reports it (a link as a URL bookmark). No device camera delivers frames
// here: a picture put before the camera (showToCamera) is the frame of the analyzer made last.
package androidx.camera.mlkit.vision

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    init {
        camera = this
    }

    override fun analyze(image: ImageProxy) {
        val picture = image.toBitmap()
        val timestamp = image.imageInfo.timestamp
        image.close()
        deliver(picture, timestamp)
    }

    override fun getTargetCoordinateSystem(): Int = targetCoordinateSystem

    private fun deliver(picture: Bitmap, timestamp: Long) {
        val codes = decode(picture)
        val values = detectors.associateWith { if (it is BarcodeScanner) codes else null }
        executor.execute { consumer.accept(Result(values, timestamp)) }
    }

    /** The detectors' results of one frame, each read by its detector. */
    class Result(private val values: Map<Detector<*>, Any?>, val timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }

    /** A code that ZXing read, in the terms of ML Kit's Barcode. */
    private class DecodedCode(private val text: String, private val qrCode: Boolean) : BarcodeSource {
        private val isLink = text.startsWith("http://") || text.startsWith("https://")
        override fun getFormat() = if (qrCode) Barcode.FORMAT_QR_CODE else Barcode.FORMAT_UNKNOWN
        override fun getValueType() = if (isLink) Barcode.TYPE_URL else Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = if (isLink) Barcode.UrlBookmark("", text) else null
        override fun getWifi(): Barcode.WiFi? = null
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = text.toByteArray()
        override fun getCornerPoints(): Array<Point>? = null
    }

    companion object {
        /** The analyzer of the camera started last. */
        private var camera: MlKitAnalyzer? = null

        /** Puts [picture] before the camera: the analyzer made last gets it as a frame. */
        @JvmStatic
        fun showToCamera(picture: Bitmap) {
            val analyzer = checkNotNull(camera) { "no camera has started" }
            analyzer.deliver(picture, System.nanoTime())
        }

        private fun decode(picture: Bitmap): List<Barcode> {
            val pixels = IntArray(picture.width * picture.height)
            picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
            val source = RGBLuminanceSource(picture.width, picture.height, pixels)
            return try {
                val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
                listOf(Barcode(DecodedCode(read.text, read.barcodeFormat == BarcodeFormat.QR_CODE)))
            } catch (e: NotFoundException) {
                emptyList()
            }
        }
    }
}
