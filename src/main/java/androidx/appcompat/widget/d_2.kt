// Stands in for the audio guide player's transcription animation listener, which the shrinker moved
// into a class of this name (kind 4): once the transcription has faded in, the player under it is
// hidden (showing the player again brings it back).
package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import br.com.pelsavio.features.databinding.ActivityPlayerGuideBinding

class d_2(private val kind: Int, private val binding: ActivityPlayerGuideBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 4) binding.playerContainer.visibility = View.GONE
    }
}
