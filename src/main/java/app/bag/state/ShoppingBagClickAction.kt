/*
 * Builds click handlers for the shopping bag screen, each a parameterless function that runs the
 * branch chosen by an index against the activity. The branches close the screen, begin checkout
 * with an analytics event, inflate the view binding, request the bag again, open the culture home
 * link, or log a retry and reload the bag. The index is fixed when the handler is created but only
 * read when it is called.
 */
package app.bag.state

import android.content.Intent
import android.os.Bundle
import app.analytics.events.ShopEvent
import analytics.FirebaseEventLogger
import br.com.pelsavio.features.databinding.ActivityUniversalShoppingBagBinding
import br.com.pelsavio.features.entity.shoppingbag.ShoppingBagItemType
import br.com.pelsavio.features.ui.bag.ShoppingBagViewModel
import br.com.pelsavio.features.ui.bag.UniversalShoppingBagActivity
import br.com.pelsavio.features.ui.checkout.CheckoutActivity

import java.util.ArrayList

// Runs one of the activity's actions, selected by index; action 2 yields the view binding.
@Suppress("FunctionName")
internal fun ShoppingBagClickAction(
    activity: UniversalShoppingBagActivity,
    action: Int
) = fun(): Any = with(activity) {
    // Any index outside 0 to 4, negatives included, falls through to the retry branch.
    when (action) {

        0 -> {
            finish()
            // Sets the transition animations for the finish just requested, so it must come right
            // after finish.
            overridePendingTransition(
                2130772016,
                2130772017
            )
        }

        1 -> {
            val compound = viewModel.shoppingBagCompound
            val event = ShopEvent(
                "sa-mt-shopping_bag-1.3",
                "northgate",
                "shopping_cart",
                "shopping_cart",
                compound.currency,
                compound.rawTotal,
                ShoppingBagViewModel.itemBundles(compound).toTypedArray(),
                0
            )
            (viewModel.analytics as FirebaseEventLogger).logEvent(event.holder as Bundle, "begin_checkout")

            // True only when every non-timer item is an event item; an empty list or a list
            // holding only timers gives true, because all is true on an empty sequence.
            val isEventItems = compound.shoppingBagItemsList
                .filterNot { it.type == ShoppingBagItemType.EVENT_TIMER }
                .all { it.type == ShoppingBagItemType.EVENT_ITEM }

            val subtotalText = viewModel.shoppingBagCompound.formattedTotal
            // Checkout opens only when both the formatted total and the countdown's remaining time
            // are known; otherwise only the begin_checkout event is logged.
            if (subtotalText != null) {
                // This value is kept current by the expiration timer's ticks, so it is null until
                // the first tick.
                val expirationTime = eventEndTime
                if (expirationTime != null) {
                    // When there are no available item ids, an empty list is sent instead.
                    val images = availableItemIds ?: emptyList()
                    val type = bagType2
                    val isFree = viewModel.shoppingBagCompound.isBagFree

                    resultLauncher.launch(
                        Intent(this, CheckoutActivity::class.java).apply {
                            putExtra("IS_FREE", isFree)
                            putExtra("SUBTOTAL", subtotalText)
                            putExtra("EXPIRATION_TIME", expirationTime)
                            putExtra("BAG_TYPE", type)
                            putExtra("IS_EVENT_ITEMS", isEventItems)
                            // Copied into an ArrayList because this extra method accepts only that
                            // type.
                            putStringArrayListExtra("IMAGE_LIST", ArrayList(images))
                        }
                    )
                }
            }
            // Gives the branch a Unit result so the function's Any return stays uniform.
            Unit
        }

        2 -> {
            ActivityUniversalShoppingBagBinding.inflate(layoutInflater)
        }

        // Reloads the bag for the activity's current bag type.
        3 -> {
            viewModel.requestBag(bagType2)
            Unit
        }

        4 -> {
            val event = ShopEvent(
                "sa-mt-shopping_bag-1.6",
                "northgate",
                "sales",
                "shopping_cart",
                "get_inspired",
                "shopping_cart",
            )
            viewModel.analytics.logInteraction(event)
            // Opens the culture home link and then closes the bag screen.
            startActivity(
                lazyDelegate.value.createIntent(
                    this,
                    "northgate://culture/home"
                )
            )
            finish()
        }

        else -> {
            with(viewModel) {
                val event = ShopEvent(
                    "sa-mt-shopping_bag-1.8",
                    "northgate",
                    "sales",
                    "shopping_cart",
                    "try_again",
                    "shopping_cart",
                ).apply {
                    // Tags this retry event as following a loading error.
                    setDetailing("loading_error")
                }

                analytics.logInteraction(event)
                // Requests the bag again through the companion helper, using the view model as the
                // target.
                ShoppingBagViewModel.requestBagFor(this, bagType2)
            }
            Unit
        }
    }
}
