/*
 * Scans QR codes with the camera and routes share links to other screens. A code is accepted only
 * when its host matches the share host, and its path then picks between loading an event through
 * the view model, the no-event screen, the culture event screen or home. Rejections and direct
 * navigations call onCodeHandled, while event loads report back through the observed state and
 * navigation LiveData.
 */
package br.com.pelsavio.features.ui.garlevio.qrCode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.camera.view.PreviewView
import androidx.core.net.toUri

import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.components.topnavbar.TopNavBarType
import br.com.pelsavio.core.ui.camera.BaseQRCodeAnalyzerActivity
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ActivityPlayerQrcodeBinding
import br.com.pelsavio.features.ui.events.eventnotavailable.NoEventAvailableActivity

import app.callbacks.CallbackDispatcher

import com.google.crypto.tink.internal.x_2
import com.google.mlkit.vision.barcode.common.Barcode

import app.culture.deeplink.EventRepository

import extensions.setOnClick

import garlevio.qrcode.player.GarleVioStateHandler

import app.navigation.HomeIntentFactory

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import toastalert.ToastAlertType
import toastalert.ToastAlertView

class PlayerQRCodeActivity :
    BaseQRCodeAnalyzerActivity<ActivityPlayerQrcodeBinding>() {

    companion object {
        private const val EVENT_ID_PARAM = "EVENT_ID_PARAM"
        private const val VIDE_ID_PARAM = "VIDE_ID_PARAM"
    }

    internal var videoId: String? = null
    private var eventId: String? = null

    private val _eventId: String? by x_2.g(this, EVENT_ID_PARAM)
    private val _videoId: String? by x_2.g(this, VIDE_ID_PARAM)

    private val viewModel: PlayerQRCodeViewModel by viewModel()
    private val navigator: HomeIntentFactory by inject()
    private val cultureNavigator: EventRepository by inject()
    override val binding: ActivityPlayerQrcodeBinding by lazy { ActivityPlayerQrcodeBinding.inflate(layoutInflater) }
    override fun getPreviewView(): PreviewView = binding.cameraPreview

    internal var permissionGranted = true

    override fun isSecureScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegated values are copied once into mutable fields, which onCodesDetected later
        // overwrites from scanned links.
        eventId = _eventId
        videoId = _videoId
        // Opens this app's system settings page so camera access can be granted; covering the
        // screen also triggers onStop, which finishes this activity.
        binding.noPermissionButton.setOnClick {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }

        binding.headerQrcode.apply {
            type = TopNavBarType.TRANSPARENT
            setOnBackClickListener { finish() }
            title = getString(R.string.digital_guide_header)
            setupWindow(binding.root, window)
        }

        observe(viewModel.state, GarleVioStateHandler(this))
        observe(viewModel.navigation, CallbackDispatcher(15, this))
        // With an event id from launch the preview is hidden and the event loads directly, without
        // waiting for a scan.
        if (eventId != null) {
            getPreviewView().visibility = View.GONE
            viewModel.loadEvent(eventId!!)
        }

    }

    /**
     * The activity finishes whenever it stops being visible, including after it starts another
     * screen or the settings page.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    override fun onCodesDetected(barcodes: List<Barcode>) {
        // Only the first detected code is read, so the list is expected to hold at least one
        // barcode; a code without a URL gives null and is rejected below.
        val url = barcodes.first().url?.url
        // Share links are matched by host, whatever their scheme
        val deepLinkHost = "https://share.example".removePrefix("https://").removePrefix("http://")
        val codeHost = url?.toUri()?.host

        when {
            url.isNullOrEmpty() || !deepLinkHost.equals(codeHost, ignoreCase = true) -> {
                showInvalidCodeToast()
            }
            else -> {
                val uri = url.toUri()
                when (uri.path) {
                    "/culture/video_detail" -> {
                        eventId = uri.getQueryParameter("eventid")
                        videoId = uri.getQueryParameter("mediaid")
                        // An event id takes precedence over a media id; a link carrying only
                        // mediaid opens the no-event screen, and one with neither is rejected.
                        if (eventId.isNullOrEmpty() && videoId.isNullOrEmpty()) {
                            showInvalidCodeToast()
                        } else if (!eventId.isNullOrEmpty()) {
                            viewModel.loadEvent(eventId = eventId!!)
                        } else {
                            val intent = NoEventAvailableActivity.intent(context = this)
                            viewModel.onCodeHandled()
                            startActivity(intent)
                        }
                    }
                    else -> {
                        // Any other path on the share host is still accepted: paths containing
                        // /culture/ open the culture event screen, everything else goes home.
                        val intent = if (uri.path?.contains("/culture/") == true) {
                            cultureNavigator.cultureEventActivityIntent(this)
                        } else {
                            navigator.createHomeIntent(this)
                        }
                        viewModel.onCodeHandled()
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onPermissionDenied() {
        binding.noPermissionButton.text = getString(R.string.digital_guide_qrcode_authorize_button)
        binding.cameraOverlay.visibility = View.GONE
        binding.clNoPermission.visibility = View.VISIBLE
    }

    /**
     * Analysis runs only while permissionGranted is true; it starts true and nothing in this class
     * sets it false.
     */
    override fun shouldAnalyze(): Boolean = permissionGranted

    private fun showInvalidCodeToast() {
        ToastAlertView.make(
            binding.root,
            getString(R.string.digital_guide_invalid_qrcode),
            ToastAlertType.ERROR,
            duration = ToastAlertDuration.SHORT,
            themeColor = ThemeColor.LIGHT,
        ).show()
        viewModel.onCodeHandled()
    }

}
