package api

import bj.f_2

import br.com.pelsavio.account.entity.response.faq.FaqResponse
import br.com.pelsavio.data.response.NetworkResponse

interface FaqService {

    /**
     * The whole list arrives in one response; no paging or filter parameters are sent.
     */
    @f_2("mtz-bff-faq/v1/faq")
    suspend fun getFaqs(): NetworkResponse<List<FaqResponse>>

}
