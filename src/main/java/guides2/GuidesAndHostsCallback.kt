/*
 * Drives the guides-and-hosts screen through one callable type whose kind picks the behaviour.
 * Kind 0 hands a model to the view model, kind 1 maps the paging refresh state onto the loading,
 * success and failure views, kind 2 offers a retry snackbar, and any other kind navigates up on
 * back press. A failed load is retried through GuidesAndHostsThunk kind 2. Each branch that
 * touches views reads the fragment binding with a non-null assertion, so it must run only while
 * the fragment's view exists.
 */
package guides2

import androidx.navigation.NavController
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState.Error
import androidx.paging.LoadState.Loading
import androidx.paging.LoadState.NotLoading
import br.com.pelsavio.communities.R
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostFragment
import guides.GuidesAndHostsModel
import app.booking.filter.ViewActionFunction
import alerts.Snackbars
import toastalert.ToastAlertAction
import toastalert.ToastAlertType

class GuidesAndHostsCallback(
    private val fragment: GuidesAndHostFragment,
    private val kind: Int
    ) : (Any?) -> Unit {

    // kind selects which of the fragment's callbacks this instance implements
    override fun invoke(arg: Any?) {
        // Each branch casts arg to the type it expects, so a mismatched kind and argument throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val model = arg as GuidesAndHostsModel

                val viewModel = fragment.viewModel
                viewModel.launch(viewModel.dispatcher, GuidesAndHostsModelAction(viewModel, model, null))
            }
            1 -> {
                // Only the refresh state is read, so loading of later pages by append or prepend
                // never toggles these full-screen views.
                val loadState = (arg as CombinedLoadStates).refresh
                when (loadState) {
                    is Error -> {
                        val binding = fragment.binding!!
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.loadingView.visibility = View.GONE
                        binding.successView.visibility = View.GONE
                        binding.failureView.visibility = View.VISIBLE
                        binding.failureView.setTitle(fragment.getString(R.string.common_network_error_title))
                        binding.failureView.setMessage(fragment.getString(R.string.common_network_error_message))
                        binding.failureView.setButtonText(fragment.getString(R.string.common_try_again_cta))
                        // The retry button runs GuidesAndHostsThunk kind 2, which launches the
                        // view model's refresh action.
                        binding.failureView.setButtonAction(GuidesAndHostsThunk(fragment, 2))
                    }
                    is Loading -> {
                        val binding = fragment.binding!!
                        // When a swipe gesture started the refresh, its spinner already shows
                        // progress, so the full-screen loading view appears only for refreshes not
                        // started by a swipe.
                        if (!binding.swipeRefreshLayout.isRefreshing) {
                            binding.loadingView.visibility = View.VISIBLE
                            binding.failureView.visibility = View.GONE
                            binding.successView.visibility = View.GONE
                        }
                    }
                    is NotLoading -> {
                        val binding = fragment.binding!!
                        binding.successView.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.GONE
                        binding.failureView.visibility = View.GONE
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
            2 -> {
                val model = arg as GuidesAndHostsModel

                Snackbars.make(
                    fragment.binding!!.root,
                    fragment.getString(R.string.common_generic_error_message),
                    ToastAlertType.INFO,
                    ToastAlertAction(
                        fragment.getString(R.string.common_try_again_cta),
                        ViewActionFunction(24, fragment, model)
                    ),
                    ToastAlertDuration.LONG
                ).show()
            }
            else -> {
                // The cast only checks the argument type; the navigation controller itself comes
                // from the fragment's lazy helper.
                arg as OnBackPressedCallback
                (fragment.lazyHelper.value as NavController).navigateUp()
            }
        }
    }
}
