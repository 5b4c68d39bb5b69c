/*
 * Observes two streams for HomeFragment, chosen by integer type. With type 0, each value is cast
 * to HomeState and mapped onto the binding's error view, loading view, pager content and session
 * loading indicator, and error scenarios are logged. With any other type, the value is cast to
 * Boolean, and true opens the tutorial activity. Each cast throws if a stream of another value
 * type is wired to the wrong type. SuccessState also feeds new items into the pager adapter and
 * updates the page change callback's counters.
 */
package app.home.ui

import alerts.Snackbars
import app.analytics.events.ShopEvent
import android.view.View
import androidx.core.view.isVisible
import br.com.pelsavio.components.common.ThemeColor
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.home.R
import br.com.pelsavio.home.ui.fragments.home.HomeFragment
import br.com.pelsavio.home.ui.tutorial.HomeTutorialActivity
import toastalert.ToastAlertType

class HomeStateObserver(private val fragment: HomeFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> when (val state = value as HomeState) {
                is PageError -> fragment.binding.run {
                    errorView.isVisible = false
                    loadingView.isVisible = true
                }

                is ErrorState -> {
                    val textPair: Pair<String, String>
                    fragment.binding.run {
                        val failure = state.failure
                        errorView.isVisible = true
                        loadingView.isVisible = false

                        // Network failures get their own title and message strings, and every
                        // other failure shares a second pair.
                        textPair = if (failure is Failure.NetworkError) {
                            fragment.getString(2131952884) to fragment.getString(2131952883)
                        } else {
                            fragment.getString(2131951984) to fragment.getString(2131951983)
                        }
                        errorView.apply {
                            // The retry button runs HomeClickAction with type 1, which takes its
                            // non-zero reload branch.
                            buttonAction = HomeClickAction(1, fragment)
                            title = textPair.first
                            message = textPair.second
                        }

                        fragment.viewModel.logErrorScenario(
                            ShopEvent("sa-mt-home-1.10", "loading_error", "home", 3).apply {
                                // A failure with a null code is logged with an empty error type.
                                setErrorType(failure.code.orEmpty())
                            }
                        )
                    }
                }

                is PageIdle -> fragment.binding.run {
                    errorView.isVisible = true
                    loadingView.isVisible = false
                    errorView.apply {
                        title = fragment.getString(R.string.home_no_cms_available_title)
                        message = fragment.getString(R.string.home_no_cms_available_description)
                        // The button is hidden, so this state offers no retry.
                        buttonVisibility = View.GONE

                        fragment.viewModel.logErrorScenario(
                            ShopEvent("sa-mt-home-1.9", "no_content_available", "home", 3).apply {
                                setErrorType("")
                            })
                    }
                }

                is PagingErrorState -> {
                    val failure = state.failure
                    // The snackbar appears only when the failed page is the last one and the
                    // failure is a network error; in every case the session loading indicator is
                    // then hidden.
                    if (state.isLastPage && failure is Failure.NetworkError) {
                        val root = fragment.binding.root

                        Snackbars.make(
                            root,
                            fragment.getString(2131952886),
                            ToastAlertType.ERROR,
                            duration = ToastAlertDuration.SHORT,
                            themeColor = ThemeColor.DARK
                        ).show()
                    }
                    fragment.setSessionLoadingVisible(false)
                }

                is ShowPageLoading -> {
                    fragment.setSessionLoadingVisible(state.loading)
                }

                is SuccessState -> {
                    val content = state.newCmsList
                    fragment.binding.run {
                        fragment.setSessionLoadingVisible(false)
                        errorView.isVisible = false
                        loadingView.isVisible = false

                        // Moves the paging trigger to the middle of the newly added items
                        fragment.pageChangeCallback.value.run {
                            // For example, with 10 items shown and 6 arriving, pendingLoad becomes
                            // 10 + 3 = 13 and itemCount becomes 16; the counters change before the
                            // items reach the adapter.
                            val nextPage = itemCount + (content.size / 2)
                            itemCount += content.size
                            pendingLoad = nextPage
                        }

                        fragment.pagerAdapter.value.addAllItems(content)
                        gradientOverlay.isVisible = false
                        homePagerContent.isVisible = true
                    }
                }
            }

            // Opens the tutorial when the flag is set
            else -> if (value as Boolean) {
                fragment.startActivity(HomeTutorialActivity.createIntent(fragment.requireContext()))
            }
        }
    }
}
