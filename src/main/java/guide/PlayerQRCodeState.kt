package guide

import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.features.entity.events.garlevio.GarleVioData

/**
 * What the QR code screen shows: a guide loading, the loaded guide, or the failure of its load.
 */
sealed interface PlayerQRCodeState {
    object Loading : PlayerQRCodeState

    data class Success(val data: GarleVioData) : PlayerQRCodeState

    data class Error(val failure: Failure) : PlayerQRCodeState
}
