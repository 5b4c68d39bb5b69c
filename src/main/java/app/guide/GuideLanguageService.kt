package app.guide

import app.api.holders.GuideLanguageRepository
import br.com.pelsavio.data.response.toResult

class GuideLanguageService(
    private val guideLanguageRepository: GuideLanguageRepository
) {
    /**
     * Null codes are passed through unchanged; a failed call stays a failure and mapping is
     * skipped.
     */
    suspend fun fetchGuideLanguage(
        deviceLanguageCode: String?,
        deviceCountryCode: String?
    ): Result<GuideLanguage> {
        return guideLanguageRepository.guideLanguageApi.getGuideLanguage(
            deviceLanguageCode = deviceLanguageCode,
            deviceCountryCode = deviceCountryCode
        ).toResult().map { it.toGuideLanguage() }
    }

    suspend fun fetchGuideLanguageByKey(
        key: String?,
    ): Result<List<GuideLanguage>> {
        // An empty response maps to an empty list.
        return guideLanguageRepository.guideLanguageApi.getGuideLanguagesByKey(key).toResult().map { dto ->
            dto.map { it.toGuideLanguage() }
        }
    }
}
