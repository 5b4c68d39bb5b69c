/*
 * Serves the constitution fragment both as its window-insets listener and as its pull-to-refresh
 * listener: insets pad the main container, and a refresh reloads the constitution.
 */
package app.constitution

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.communities.databinding.FragmentConstitutionBinding
import br.com.pelsavio.ui.constitution.ConstitutionFragment

class ConstitutionInsetsListener(private val target: ConstitutionFragment) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val i: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val binding: FragmentConstitutionBinding = target.binding!!
        // Top and bottom padding take the status-bar insets, while left and right keep their
        // current values. The insets are returned unchanged, so they are not consumed here.
        binding.mainContainer.setPadding(binding.mainContainer.paddingLeft, i.top, binding.mainContainer.paddingRight, i.bottom)
        return insets
    }

    override fun onRefresh() {
        target.loadConstitution()
    }
}
