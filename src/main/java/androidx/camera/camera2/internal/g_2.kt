// Stands in for the audio guide player's progress ticker, which the shrinker moved into a class of
// this name (kind 19): while the guide plays, it moves both seek bars and elapsed-time labels to the
// player's position and runs again 200 ms later, until the activity's handler drops it.
package androidx.camera.camera2.internal

import androidx.media3.exoplayer.ExoPlayer
import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity
import br.com.pelsavio.features.ui.garlevio.player.PlayerGuideActivity.Companion.formatTime

class g_2(
    private val kind: Int,
    private val binding: ActivityPlayerGuideBinding,
    private val activity: PlayerGuideActivity,
    private val player: ExoPlayer,
) : Runnable {
    override fun run() {
        if (kind != 19) return
        val position = player.currentPosition
        binding.seekbar.progress = (position / 1000).toInt()
        binding.transcriptionSeekbar.progress = binding.seekbar.progress
        binding.elapsedTime.text = position.formatTime()
        binding.transcriptionElapsedTime.text = binding.elapsedTime.text
        activity.handler.postDelayed(this, 200L)
    }
}
