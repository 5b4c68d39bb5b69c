/*
 * Submits each PagingData from the view model's contentsState to the fragment's adapter, after
 * adding the community banner header from the fragment arguments.
 */
package app.community5

import androidx.lifecycle.Lifecycle
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.collectLatest

class ResumedLifecycleCollector(private val fragment: CommunityContentsFragment
) {
    suspend fun collect() {
        d_2.i(fragment.lifecycle, Lifecycle.State.RESUMED) {
            // collectLatest cancels a submitData call that is still running when a newer
            // PagingData arrives.
            fragment.getViewModel().contentsState.collectLatest {
                fragment.adapter.submitData(
                    fragment.getViewModel()
                        .addBannerHeader(fragment.args.getCommunityBanner(), it)
                )
            }
        }
    }
}
