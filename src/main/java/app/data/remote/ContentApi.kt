/*
 * Declares the suspending Retrofit GET calls that fetch home, explore and community content, each
 * wrapping its body in NetworkResponse, so they must be called from a coroutine.
 */
package app.data.remote

import retrofit2.http.GET
import retrofit2.http.Query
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
     * The page number is sent as a query parameter, so page 2 requests home/contents?page=2.
     */
    @GET("mtz-bff-home/v1/home/contents")
    suspend fun fetchHomeContents(@Query("page") page: Int): NetworkResponse<HomeContentResponse>

    @GET("mtz-bff-home/v1/home/explore/foods")
    suspend fun fetchFoodsExplore(): NetworkResponse<MenuExploreResponse>

    /**
     * placeId is sent as the query value, unlike the foods call, which takes no arguments.
     */
    @GET("mtz-bff-home/v1/home/explore/culture")
    suspend fun fetchCultureExplore(@Query("placeId") placeId: String): NetworkResponse<MenuExploreResponse>

    /**
     * The Kotlin parameter id goes out under the name contentId, and the body comes nested as
     * ResponseData around BrateTroBaseResponse.
     */
    @GET("mtz-bff-communities/v2/strapi")
    suspend fun fetchStrapiContent(@Query("contentId") id: Int): NetworkResponse<ResponseData<BrateTroBaseResponse>>
}
