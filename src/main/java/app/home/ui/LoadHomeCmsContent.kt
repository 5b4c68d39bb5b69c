/*
 * Loads a home feed page for the view model and publishes the outcome to mutableStatus. The page
 * comes from paginationControl.a and advances only after a non-empty success; an error sets
 * ErrorState and logs an analytics event. LoadHomeCmsContent wraps this as a suspend lambda that
 * ignores its scope.
 */
package app.home.ui

import app.analytics.events.ShopEvent
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.home.ui.fragments.home.HomeCmsContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun HomeCmsContentViewModel.loadHomeCmsContent() {
    when (val result = business.fetchDish(paginationControl.a)) {

        is ResultWrapper.Success -> {
            result.value.apply {
                mutableStatus.value =
                    if (this.newHomeTemplateItems.isEmpty()) {
                        // An empty page leaves paginationControl unchanged, so the next call asks
                        // for the same page again.
                        PageIdle.INSTANCE
                    } else {
                        with(paginationControl) {
                            a++
                            b = result.value.hasNextPage
                            c = false
                            d = false
                        }
                        SuccessState(this.newHomeTemplateItems)
                    }

                // The session flag is set only if the tutorial key is false and the page has at
                // least two items; a single item leaves it unset.
                if (!tutorialSharedPreferences.showHomeTutorialKey && this.newHomeTemplateItems.size >= 2) {
                    mutableSession.value = true
                }
            }
        }
        is ResultWrapper.Error -> {
            with(result.failure) {
                mutableStatus.value = ErrorState(this)
                val event = ShopEvent(
                    "sa-mt-home-1.10",
                    "loading_error",
                    "home",
                    3,
                )
                // A null failure code is logged as an empty error type.
                event.setErrorType(this.code.orEmpty())
                analytics.logErrorScenario(event)
            }
        }
    }
}

/**
 * The coroutine that loads the first page of the home feed.
 */
class LoadHomeCmsContent(
    private val viewModel: HomeCmsContentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHomeCmsContent()
}
