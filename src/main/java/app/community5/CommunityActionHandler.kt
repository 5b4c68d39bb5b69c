/*
 * Turns fragment callbacks into view updates: one branch switches the loading, success and failure
 * views from the paging refresh state, and another turns view-model events into toast alerts. The
 * swipe-refresh spinner is cleared whenever a refresh ends in an error or in a not-loading state.
 * Reloads go back to the fragment's fetchContents, either through the failure view's button or
 * through a toast action.
 */
package app.community5

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import br.com.pelsavio.communities.R
import br.com.pelsavio.components.toastalert.ToastAlertDuration
import br.com.pelsavio.ui.community.communityContents.CommunityContentsFragment
import toastalert.InfoAlertType
import toastalert.ToastAlertAction
import toastalert.ToastAlertType
import toastalert.ToastAlertView

/** Fragment callbacks chosen by [kind]: 0 handles back press, 1 paging load states, any other value view-model events. */
class CommunityActionHandler(private val fragment: CommunityContentsFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.adapterSetup.o()
            1 -> {
                val combinedLoadStates = p1 as CombinedLoadStates
                // Only the refresh state is read; the append and prepend states are ignored here,
                // so a failed next-page load does not show the failure view.
                when (combinedLoadStates.refresh) {
                    is LoadState.Error -> {
                        fragment.binding.swipeRefreshLayout.setRefreshing(false)
                        fragment.binding.loadingView.setVisibility(View.GONE)
                        fragment.binding.successView.setVisibility(View.GONE)
                        fragment.binding.failureView.apply {
                            setVisibility(View.VISIBLE)
                            setTitle(fragment.getString(R.string.community_contents_error_layout_title))
                            setMessage(fragment.getString(R.string.community_contents_error_layout_subtitle))
                            setButtonText(fragment.getString(R.string.community_contents_error_layout_button))
                            // Kind 3 falls into CommunityDefaultProvider's else branch, so the
                            // failure button calls fetchContents() for a full reload.
                            setButtonAction(CommunityDefaultProvider(fragment, 3))
                        }
                    }

                    is LoadState.Loading -> {
                        // During a pull-to-refresh the spinner already shows progress, so the
                        // full-screen loading view is skipped and the current content stays
                        // visible.
                        if (!fragment.binding.swipeRefreshLayout.isRefreshing) {
                            fragment.binding.loadingView.setVisibility(View.VISIBLE)
                            fragment.binding.failureView.setVisibility(View.GONE)
                            fragment.binding.successView.setVisibility(View.GONE)
                        }
                    }

                    is LoadState.NotLoading -> {
                        fragment.binding.successView.setVisibility(View.VISIBLE)
                        fragment.binding.loadingView.setVisibility(View.GONE)
                        fragment.binding.failureView.setVisibility(View.GONE)
                        fragment.binding.swipeRefreshLayout.setRefreshing(false)
                        // The toolbar title is set only once content has loaded, using the
                        // community name from the fragment arguments.
                        fragment.binding.toolbar.setTitle(fragment.args.getCommunityName())
                    }
                }
            }

            else -> {
                val event = p1 as CommunityEvent
                when (event) {
                    is ItemUpdatedEvent -> {
                        // The event carries the item with its new state, so the toast appears only
                        // when content has just been bookmarked, not when the bookmark is removed.
                        if (event.item.isFavorite) {
                            ToastAlertView.make(
                                fragment.binding.root,
                                fragment.getString(R.string.bookmark_content_updating),
                                InfoAlertType(),
                                null,
                                ToastAlertDuration.LONG,
                            ).show()
                        }
                    }

                    is CommunityLoadState -> {
                        ToastAlertView.make(
                            fragment.binding.root,
                            fragment.getString(R.string.community_contents_error_message),
                            ToastAlertType,
                            ToastAlertAction(
                                fragment.getString(R.string.community_contents_error_layout_button),
                                fun() = fragment.fetchContents(event.item),
                            ),
                            ToastAlertDuration.LONG,
                        ).show()
                    }
                }
            }
        }
    }
}
