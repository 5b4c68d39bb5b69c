package menu.dish

import androidx.test.core.app.ApplicationProvider
import app.data.ApiHolder
import app.data.PlaceRequest
import app.data.remote.ContentApi
import app.explore.model.MenuExploreListModel
import app.menu.handlers.RepositoryResourceUseCase
import app.menu.handlers.RepositoryUseCase
import br.com.pelsavio.core.enums.Place
import br.com.pelsavio.data.exception.Failure
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.home.entity.templates.FullScreenTemplateData
import br.com.pelsavio.home.entity.templates.TopThreeTemplateData
import converter.ResponseConverter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendRule

/** The content the home feed and the explore pages show, as their use cases read it from ContentApi. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedContentTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Lazy, because BackendRule.url reads a server that exists only after the rule's before() has
     * run; a plain initializer would run earlier, at construction.
     */
    private val api by lazy { backend.api(ContentApi::class.java) }
    private val resources get() = ApplicationProvider.getApplicationContext<android.app.Application>().resources

    @Test
    fun theHomeFeedIsItsTemplatesInPriorityOrder() = runBlocking {
        val page = (DishUseCase(ApiHolder(api), DishConverter()).fetchDish(1) as ResultWrapper.Success).value
        // Page 1 holds three templates, and the priorities 1, 1, 2 check their order, including
        // two items of equal priority.
        assertEquals(listOf(1, 1, 2), page.newHomeTemplateItems.map { (it as pagination.PaginatedItem).priority })
        val banner = page.newHomeTemplateItems[0] as FullScreenTemplateData
        assertEquals("Summer at the venue" to "home", banner.title to banner.vertical)
        val topThree = page.newHomeTemplateItems.filterIsInstance<TopThreeTemplateData>().single()
        assertEquals(listOf("Jazz at the Chapel", "Modern Art Collection", "Children's Theatre"), topThree.events.map { it.title })
        assertFalse(page.hasNextPage)

        // Page number 0 is expected to come back as an Error whose failure is BadRequest, not as
        // an empty page.
        val badPage = DishUseCase(ApiHolder(api), DishConverter()).fetchDish(0) as ResultWrapper.Error
        assertTrue(badPage.failure is Failure.BadRequest)
    }

    @Test
    fun theExplorePagesAreTheirCardsAndRecommendations() = runBlocking {
        val foods = (RepositoryUseCase(PlaceRequest(api, Place.BRAZIL_SP), ResponseConverter()).execute(resources) as ResultWrapper.Success<MenuExploreListModel>).value
        assertEquals(listOf("Casa Verde", "Terraço"), foods.cardList.map { it.title })
        assertEquals("2" to "See the restaurant", foods.cardList[1].itemId to foods.cardList[1].buttonTitle)
        assertEquals("Moqueca" to "R$ 89,00", foods.recommendationList.single().subtitle to foods.recommendationList.single().price)

        // The same request and converter, passed through RepositoryResourceUseCase, give a second
        // list whose cards carry event ids and an event button title.
        val culture = (RepositoryResourceUseCase(PlaceRequest(api, Place.BRAZIL_SP), ResponseConverter()).execute(resources) as ResultWrapper.Success<MenuExploreListModel>).value
        assertEquals(listOf("e-1", "e-2"), culture.cardList.map { it.itemId })
        assertEquals("See the event", culture.cardList[0].buttonTitle)
    }
}
