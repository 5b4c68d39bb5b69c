/*
 * Collects the fragment's comments through repeatOnLifecycle each time the fragment reaches
 * RESUMED, which cancels collection when the lifecycle drops below RESUMED and restarts it on the
 * next resume.
 */
package app.dorlaVex.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import br.com.pelsavio.ui.community.communityContentDetails.comments.myComments.CommunityContentMyCommentsFragment
import kotlinx.coroutines.CoroutineScope

class LifecycleResumeCollector(private val fragment: CommunityContentMyCommentsFragment) {
    suspend fun collect(data: CoroutineScope) {
        fragment.lifecycle.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            ViewModelStateCollector(fragment)::collect
        )
    }
}
