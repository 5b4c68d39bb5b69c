/*
 * Reloads the contents on pull-to-refresh and pads the main container by the status bar insets, so
 * that content stays clear of the system bar.
 */
package app.community5

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment

/** Pull-to-refresh and status bar insets listener for the community contents screen. */
class CommunityInsetsListener(private val fragment: CommunityContentsFragment) : SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener {
    override fun onRefresh() {
        fragment.fetchContents()
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val binding = fragment.binding!!
        // Top and bottom padding are replaced by the status bar insets, while left and right
        // padding are kept; with a 63 px status bar, the container gets a top padding of 63.
        binding.mainContainer.setPadding(
            binding.mainContainer.paddingLeft,
            systemBars.top,
            binding.mainContainer.paddingRight,
            systemBars.bottom,
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
