/*
 * Retrofit endpoint that fetches the FAQ entries as a list, wrapped in NetworkResponse.
 */
package api

import retrofit2.http.GET

import br.com.pelsavio.account.entity.response.faq.FaqResponse
import br.com.pelsavio.data.response.NetworkResponse

interface FaqService {

    @GET("mtz-bff-faq/v1/faq")
    suspend fun getFaqs(): NetworkResponse<List<FaqResponse>>

}
