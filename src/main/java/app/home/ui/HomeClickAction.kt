/*
 * Acts as a click callback whose integer type picks the branch: 0 logs a cart event and opens the
 * shopping bag, while any other value logs a retry event and reloads the home content.
 */
package app.home.ui

import app.analytics.events.ShopEvent
import br.com.pelsavio.home.ui.fragments.home.HomeFragment

class HomeClickAction(
    private val type: Int,
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            when (type) {
                // Opens the shopping bag
                0 -> {
                    viewModel.logInteraction(
                        ShopEvent("", "acme", "sales", "shopping_cart", "shopping_cart_click", "home")
                    )

                    openShoppingBag()
                }

                // Retries loading the home content
                else -> {
                    viewModel.logInteraction(
                        ShopEvent("sa-mt-home-1.11", "acme", "user_navigation", "home", "try_again", "home").apply {
                            setDetailing("loading_error")
                        }
                    )

                    with(viewModel) {
                        // PageError makes HomeStateObserver hide the error view and show the
                        // loading view while the reload launched next runs.
                        mutableStatus.postValue(PageError.INSTANCE)
                        launch(dispatcher, LoadHomeCmsContent(this, null))
                    }
                }
            }
        }
    }
}
