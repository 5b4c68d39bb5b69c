package garlevio.qrcode.player

import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Pauses the scanning after a code was handled, so the same code is not read again at once, and
 * turns it back on after [DELAY_MILLIS].
 */
class LoadingDelayContinuation(
    private val viewModel: PlayerQRCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigation.value = false
        delay(DELAY_MILLIS)
        viewModel.navigation.value = true
    }

    companion object {
        const val DELAY_MILLIS = 2_000L
    }
}
