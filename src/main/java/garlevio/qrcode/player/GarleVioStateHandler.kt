package garlevio.qrcode.player

import androidx.core.view.isVisible
import app.garlevio.GuideCardHelper
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.R
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity
import guide.PlayerQRCodeState
import toastalert.ToastAlertType
import toastalert.ToastAlertView

/**
 * Renders the QR player's guide load: the spinner while it loads, the player once the guide came
 * (at the scanned media when the code named one), a toast when it failed.
 */
class GarleVioStateHandler(private val activity: PlayerQRCodeActivity) : (PlayerQRCodeState) -> Unit {
    override fun invoke(state: PlayerQRCodeState) {
        val binding = activity.binding
        binding.qrCodeLoading.isVisible = state == PlayerQRCodeState.Loading
        when (state) {
            PlayerQRCodeState.Loading -> Unit
            is PlayerQRCodeState.Success -> {
                val mediaIndex = state.data.medias.indexOfFirst { it.mediaId == activity.videoId }.takeIf { it >= 0 }
                activity.startActivity(GuideCardHelper.createIntent(activity, state.data, "", mediaIndex))
            }
            is PlayerQRCodeState.Error -> {
                val message = if (state.failure is Failure.NetworkError) R.string.network_error_message else R.string.generic_error_message
                ToastAlertView.make(binding.root, activity.getString(message), ToastAlertType.ERROR).show()
            }
        }
    }
}
