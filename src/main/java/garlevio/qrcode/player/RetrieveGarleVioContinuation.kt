package garlevio.qrcode.player

import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel
import guide.PlayerQRCodeState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the event's guide in the given language and publishes it, or its failure, as the state.
 * Scanning stays off while the guide loads and comes back only when the load fails.
 */
class RetrieveGarleVioContinuation(
    private val viewModel: PlayerQRCodeViewModel,
    private val eventId: String,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigation.value = false
        when (val result = viewModel.business.fetchGuideLanguage(eventId, language)) {
            is ResultWrapper.Success -> viewModel.state.value = PlayerQRCodeState.Success(result.value)
            is ResultWrapper.Error -> {
                viewModel.state.value = PlayerQRCodeState.Error(result.failure)
                viewModel.navigation.value = true
            }
        }
    }
}
