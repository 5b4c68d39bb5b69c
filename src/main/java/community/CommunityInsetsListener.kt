/*
 * One object serves as both listeners for the community detail fragment: it pads the toolbar below
 * the status bar and reloads the community on swipe-to-refresh.
 */
package community

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailFragment

class CommunityInsetsListener(private val fragment: CommunityDetailFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // binding!! throws if the fragment has no binding when insets arrive.
        fragment.binding!!.let { binding ->
            val windowInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            binding.toolbar.updatePadding(
                top = windowInsets.top
            )
            // The container takes both the top and bottom status-bar insets, while the toolbar
            // takes only the top.
            binding.containerToolbar.updatePadding(
                top = windowInsets.top,
                bottom = windowInsets.bottom
            )
        }
        // The insets go back unchanged and unconsumed.
        return insets
    }

    override fun onRefresh() {
        fragment.loadCommunity()
    }
}
