/*
 * Builds one MenuExploreListModel per call from an explore response: the card list and the
 * recommendation list are converted separately, and the culture flag changes only the cards'
 * button text. A missing list in the response becomes an empty one, so neither list in the model
 * is ever null.
 */
package converter

import android.content.res.Resources
import android.net.Uri
import app.explore.model.MenuExploreCardItem
import app.explore.model.MenuExploreListModel
import app.explore.model.YouMightLoveItem
import br.com.pelsavio.home.R
import br.com.pelsavio.home.repository.entity.response.MenuExploreResponse

/**
 * Turns an explore page (foods or culture) into its cards and "you might love" recommendations. An
 * item's id is the id its link carries; a card's button says what the link opens.
 */
class ResponseConverter {

    fun map(resources: Resources, response: MenuExploreResponse, isCulture: Boolean): MenuExploreListModel {
        // The button text is looked up once per call and shared by every card; recommendations
        // carry no button.
        val buttonTitle = resources.getString(
            if (isCulture) R.string.explore_card_button_culture else R.string.explore_card_button_foods
        )
        return MenuExploreListModel(
            cardList = response.cardList.orEmpty().map {
                MenuExploreCardItem(
                    itemId = idOf(it.featureDeepLink),
                    imageUrl = it.imageUrl,
                    title = it.title,
                    preferences = it.tagList.orEmpty(),
                    description = it.description.orEmpty(),
                    buttonTitle = buttonTitle,
                    deepLink = it.featureDeepLink,
                )
            },
            recommendationList = response.recommendationList.orEmpty().map {
                YouMightLoveItem(
                    itemId = idOf(it.featureDeepLink),
                    imageUrl = it.imageUrl,
                    title = it.title,
                    subtitle = it.name,
                    price = it.price,
                    deepLink = it.featureDeepLink,
                )
            },
        )
    }

    /**
     * A link without an id query parameter gives an empty id; a link with id=42 gives "42".
     */
    private fun idOf(deepLink: String): String = Uri.parse(deepLink).getQueryParameter("id").orEmpty()
}
