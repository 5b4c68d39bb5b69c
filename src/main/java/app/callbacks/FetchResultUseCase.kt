/*
 * Calls the install API for FAQs, turns the response into a ResultWrapper and maps its payload
 * with toInstallResultDto into FAQ models.
 */
package app.callbacks

import app.install.api.InstallApiHolder
import app.faq.model.FaqModel
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult

class FetchResultUseCase(
    val repository: InstallApiHolder
) {

    suspend fun fetchResult(): ResultWrapper<List<FaqModel>> {
        val response = repository.api.getFaqs()
        return response.toResult().map { it.toInstallResultDto() }
    }
}
