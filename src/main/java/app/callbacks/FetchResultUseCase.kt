package app.callbacks

import app.install.api.InstallApiHolder
import br.com.pelsavio.data.response.toResult

class FetchResultUseCase(
    val repository: InstallApiHolder
) {

    suspend fun fetchResult(): Result<InstallResultDisplayDto> {
        val response = repository.api.fetch()
        // A failure from toResult passes through unchanged; only a success value is mapped to the
        // display DTO.
        return response.toResult().map { it.toInstallResultDto() }
    }
}
