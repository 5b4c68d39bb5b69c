/*
 * Wraps one player-guide activity action in a no-argument function, chosen by the index given at
 * construction. The call's result is returned as Any?, so indexes 0 and 1 yield a binding and a
 * bottom-sheet behavior, and the others yield whatever their side-effect call returns.
 */
package app.player

import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.garlevio.qrCode.PlayerQRCodeActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.intent.createIntent

class PlayerGuideActionHandler(
    val activity: PlayerGuideActivity,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ActivityPlayerGuideBinding.inflate(activity.layoutInflater)
            1 -> BottomSheetBehavior.from(activity.binding.bottomSheetContainer)
            2 -> activity.finish()
            3 -> activity.startActivity(PlayerQRCodeActivity.createIntent(activity))
            4 -> activity.showPlayerContainer()
            else -> {
                activity.startActivity(PlayerQRCodeActivity.createIntent(activity))
            }
        }
    }


}
