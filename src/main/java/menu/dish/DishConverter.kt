/*
 * Builds the home pager's page model from one HomeContentResponse. Both template lists are mapped
 * separately and merged into one sorted list. That list is then paired with the response's
 * hasNextPage flag, which tells the pager whether to request another page.
 */
package menu.dish

import android.net.Uri
import app.home.pagination.HomePaginationModel
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import br.com.pelsavio.home.entity.templates.TopThreeListData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import br.com.pelsavio.home.repository.entity.response.HomeContentResponse
import pagination.PaginatedItem

/**
 * Turns a page of home contents into the home pager's templates: the full-screen banners and the
 * top-three lists together, ordered by their priority. A template's vertical is the feature its
 * link opens (the link's host, e.g. "culture").
 */
class DishConverter {

    /**
     * Called as a function, as in converter(response). Each call builds fresh lists and keeps no
     * state between pages.
     */
    operator fun invoke(response: HomeContentResponse): HomePaginationModel {
        val fullScreen = response.fullScreen.map {
            FullScreenTemplateData(
                priority = it.priority,
                deepLink = it.featureDeepLink,
                title = it.name,
                label = it.labelGoto,
                imageUrl = it.banner,
                itemId = it.id.toString(),
                vertical = verticalOf(it.featureDeepLink),
            )
        }
        val topThree = response.withSubItems.map { list ->
            TopThreeTemplateData(
                priority = list.priority,
                events = list.subItems.sortedBy { it.priority }.map {
                    // Sub-items are sorted by their own priority before mapping, so the row order
                    // inside a top-three list does not depend on the response's order. placeId is
                    // left blank on every row.
                    TopThreeListData(
                        title = it.title,
                        subTitle = it.subTitle,
                        information = it.mainDescription,
                        imageUrl = it.banner,
                        goToItemDeepLink = it.featureDeepLink,
                        placeId = "",
                        itemId = it.id.toString(),
                    )
                },
                headerTitle = list.title,
                vertical = verticalOf(list.featureDeepLink),
                goToLabel = list.labelGoto,
                goToDeepLink = list.featureDeepLink,
            )
        }
        // sortedBy is stable, so when priorities tie, full-screen templates stay ahead of
        // top-three ones. For example, full-screen priorities [2, 1] and top-three [1] come out as
        // full(1), top(1), full(2).
        val items: List<PaginatedItem> = (fullScreen + topThree).sortedBy { it.priority }
        return HomePaginationModel(items, response.hasNextPage)
    }

    private fun verticalOf(deepLink: String?): String =
        deepLink?.let { Uri.parse(it).host }.orEmpty()
}
