package app.community.communities

import android.content.Context
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelsavio.ui.community.communities.CommunitiesBaseFragment
import br.com.pelsavio.ui.community.communities.CommunitiesFragment
import br.com.pelsavio.ui.community.communities.FilterTagsBottomSheet
import org.koin.core.context.GlobalContext

/**
 * The communities list's insets (kind 0, on the list's frame: padded by the status bar) and its
 * pull to refresh (kind 1, on the list: the communities load again).
 */
class RefreshListener(private val kind: Int, private val fragment: Fragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
        return insets
    }

    override fun onRefresh() {
        when (kind) {
            0 -> (fragment as CommunitiesBaseFragment).viewModel.applyFilter(replace = false)
            else -> (fragment as CommunitiesFragment).adapter.refresh()
        }
    }
}

/** The communities list's navigation (kind 0) and its failure view's retry (any other kind). */
class CommunitiesSetupLambda(private val fragment: CommunitiesFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.findNavController()
        else -> {
            fragment.viewModel.applyFilter(replace = false)
            Unit
        }
    }
}

/**
 * The filters sheet's binding (kind 0) and its type (any other kind). The type is read when the sheet is handed to
 * its chip, before the sheet is attached, so its title comes from the app's context.
 */
class FilterTagsBottomSheetFactory(private val sheet: FilterTagsBottomSheet, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> br.com.pelsavio.communities.databinding.FilterTagsBottomSheetBinding.inflate(sheet.layoutInflater)
        else -> app.ui.dialog.SmallTitle(GlobalContext.get().get<Context>().getString(br.com.pelsavio.communities.R.string.button_tags))
    }
}
