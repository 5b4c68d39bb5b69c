package app.constitution

import android.view.ViewTreeObserver
import br.com.pelsavio.communities.databinding.FragmentConstitutionBinding

/**
 * Runs on every scroll change, so refresh turns back on once the page returns to the top.
 */
class WebViewScrollListener(private val binding: FragmentConstitutionBinding) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Pull-to-refresh is only allowed while the page is scrolled to the top
        binding.swipeRefreshLayout.isEnabled = (binding.webView.scrollY == 0)
    }

}
