/*
 * Shows a list of cross-sell restaurants in a RecyclerView, with one display card for each
 * restaurant. onCreateViewHolder inflates the card layout and passes the shared AppLinkRouter to
 * each holder. onBindViewHolder fills the card with the restaurant's image, name and description,
 * and sends taps to the holder's openRestaurant and bookingRestaurant actions.
 */
package app.crosssell

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.pelsavio.features.R
import br.com.pelsavio.features.databinding.ViewCrossSellRestaurantDisplayCardBinding
import br.com.pelsavio.features.ui.crosssell.restaurant.model.CrossSellRestaurantModel
import app.ui.cards.DisplayCardButton
import app.ui.cards.Inside
import app.navigation.AppLinkRouter
import crosssell.CrossSellRestaurantViewHolder

class CrossSellRestaurantAdapter(
    private val appLinkRouter: AppLinkRouter,
    items: List<CrossSellRestaurantModel>
) : RecyclerView.Adapter<CrossSellRestaurantViewHolder>() {
    /**
     * The list is taken once at construction and is never replaced here, so getItemCount and the
     * bound positions stay in step.
     */
    private val restaurantList: List<CrossSellRestaurantModel> = items

    override fun getItemCount(): Int {
        return restaurantList.size
    }

    override fun onBindViewHolder(holder: CrossSellRestaurantViewHolder, position: Int) {
        val currentRestaurant: CrossSellRestaurantModel = restaurantList[position]

        holder.binding.let { binding ->
            val context = binding.root.context

            // The button is shown unless isRosewood is true and the external link is null or
            // empty. A null isRosewood counts as not true, so the button appears. For example,
            // with isRosewood=true and link "", the card has no booking button.
            binding.dcRestaurantBanner.type = (
                Inside(
                    aspectRatio = CrossSellRestaurantViewHolder.displayCardAspectRatio,
                    imageUrl = currentRestaurant.headerImage,
                    title = currentRestaurant.restaurantName,
                    description = currentRestaurant.description,
                    button = if (
                        currentRestaurant.isRosewood != true
                        || !currentRestaurant.externalReservationLink.isNullOrEmpty()
                    ) {
                        DisplayCardButton(context.getString(R.string.booking)) {
                            holder.bookingRestaurant(currentRestaurant)
                        }
                    } else null
                )
            )

            //Click Listener
            binding.dcRestaurantBanner.setOnClickListener {
                holder.openRestaurant(currentRestaurant)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossSellRestaurantViewHolder {
        // The layout is inflated with attachToParent false because RecyclerView attaches the item
        // view itself.
        return CrossSellRestaurantViewHolder(
            appLinkRouter = appLinkRouter,
            binding = ViewCrossSellRestaurantDisplayCardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
