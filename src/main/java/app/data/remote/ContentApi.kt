package app.data.remote

import app.network.GetRequest
import app.network.QueryParam
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.home.data.response.contentsCM.BrateTroBaseResponse
import br.com.pelsavio.home.data.response.result.ResponseData
import br.com.pelsavio.home.repository.entity.response.HomeContentResponse
import br.com.pelsavio.home.repository.entity.response.MenuExploreResponse

/**
 * HTTP API for BFF content endpoints.
 * All endpoints use GET only.
 */
interface ContentApi {

    /**
     * The page number goes in the query string, so each page is a separate GET.
     */
    @GetRequest("mtz-bff-home/v1/home/contents")
    suspend fun fetchHomeContents(@QueryParam("page") page: Int): NetworkResponse<HomeContentResponse>

    @GetRequest("mtz-bff-home/v1/home/explore/foods")
    suspend fun fetchFoodsExplore(): NetworkResponse<MenuExploreResponse>

    /**
     * Unlike the foods endpoint, culture explore is filtered by a placeId query value.
     */
    @GetRequest("mtz-bff-home/v1/home/explore/culture")
    suspend fun fetchCultureExplore(@QueryParam("placeId") placeId: String): NetworkResponse<MenuExploreResponse>

    /**
     * This response is nested in ResponseData, one level deeper than the home endpoints.
     */
    @GetRequest("mtz-bff-communities/v2/strapi")
    suspend fun fetchStrapiContent(@QueryParam("contentId") id: Int): NetworkResponse<ResponseData<BrateTroBaseResponse>>
}
