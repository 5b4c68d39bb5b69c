/*
 * Reacts to events on the constitution screen. Kind 0 ignores its argument and navigates up. Any
 * other kind casts the argument to a ConstitutionState and shows the loading, success or failure
 * view to match it. The success view renders the HTML in the WebView, and the failure view gets a
 * retry button that reloads the constitution.
 */
package app.constitution

import androidx.navigation.NavController
import android.view.View
import br.com.pelsavio.communities.databinding.FragmentConstitutionBinding
import br.com.pelsavio.components.errorview.ErrorView
import br.com.pelsavio.ui.constitution.ConstitutionFragment

class ConstitutionStateObserver(private val target: ConstitutionFragment, private val kind: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {val lazyAdapter: Lazy<NavController> = target.lazyAdapter;
                val navController: NavController = lazyAdapter.value;
                navController.navigateUp()}
            else -> {
        // An argument that is not a ConstitutionState fails this cast with a ClassCastException.
        val state = arg as ConstitutionState
        when (state) {
        is ConstitutionLoading -> {
        val binding: FragmentConstitutionBinding = target.binding!!;
        // Pull-to-refresh shows its own indicator, so the loading view stays hidden then
        if (!binding.swipeRefreshLayout.isRefreshing) {
        val loadingView: View = binding.loadingView;
        // 0 is View.VISIBLE and 8 is View.GONE, so only the loading view is shown.
        loadingView.visibility = 0;
        val failureView: ErrorView = binding.failureView;
        failureView.visibility = 8;
        val successView: View = binding.successView;
        successView.visibility = 8
    }
    }
        is ConstitutionSuccess -> {
        val binding2: FragmentConstitutionBinding = target.binding!!;
        binding2.successView.visibility = 0;
        binding2.loadingView.visibility = 8;
        binding2.failureView.visibility = 8;
        // Clears the pull-to-refresh spinner that a swipe-triggered reload may have started.
        binding2.swipeRefreshLayout.isRefreshing = false;
        // A null base URL and a null history URL load the HTML string directly as a UTF-8 page.
        target.binding!!.webView.loadDataWithBaseURL(null, state.data, "text/html", "utf-8", null)
    }
        is ConstitutionFailure -> {
        val binding3: FragmentConstitutionBinding = target.binding!!;
        binding3.loadingView.visibility = 8;
        binding3.successView.visibility = 8;
        binding3.swipeRefreshLayout.isRefreshing = false;
        binding3.failureView.visibility = 0;
        // The title, message and button text come from string resources, not from the failure's
        // message.
        binding3.failureView.title = target.getString(2131951919);
        binding3.failureView.message = target.getString(2131951918);
        binding3.failureView.buttonText = target.getString(2131951917);
        // Kind 2 falls into ConstitutionCallback's else branch, so pressing the button calls
        // loadConstitution again.
        binding3.failureView.buttonAction = ConstitutionCallback(target, 2) as () -> Unit
    }
        }
            }
        }
        // Every branch, including navigation, returns Unit.
        return Unit
    }
}
