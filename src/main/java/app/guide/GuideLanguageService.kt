/*
 * Fetches an event's guide content and its language list through the API held by the injected
 * repository, and turns each response into an app entity. Each call wraps the API response with
 * toResult. It then maps only a successful result through one of the private toGuideLanguage
 * converters, so a failure is returned without any mapping.
 */
package app.guide

import app.api.holders.GarleVioApiHolder as GuideLanguageRepository
import br.com.pelsavio.data.response.ResultWrapper
import br.com.pelsavio.data.response.toResult
import br.com.pelsavio.features.entity.events.garlevio.GarleVioData
import br.com.pelsavio.features.entity.events.garlevio.GarleVioLanguageData
import br.com.pelsavio.features.entity.events.garlevio.GarleVioMedia
import br.com.pelsavio.features.enums.GarleVioLanguage
import br.com.pelsavio.features.repository.entity.response.GarleVioLanguagesResponse
import br.com.pelsavio.features.repository.entity.response.GarleVioResponse

class GuideLanguageService(
    private val guideLanguageRepository: GuideLanguageRepository
) {
    /**
     * The event's guide in one language (a GarleVioLanguage id such as "pt-BR"); a failed call
     * stays a failure and mapping is skipped.
     */
    suspend fun fetchGuideLanguage(
        eventId: String,
        language: String
    ): ResultWrapper<GarleVioData> {
        return guideLanguageRepository.api.getGarleVio(
            eventId = eventId,
            language = language
        ).toResult().map { it.toGuideLanguage() }
    }

    /**
     * Looks up the guide's available languages by a key instead of by event id and language.
     */
    suspend fun fetchGuideLanguageByKey(
        key: String,
    ): ResultWrapper<GarleVioLanguageData> {
        // Language ids the app does not know are left out of the list.
        return guideLanguageRepository.api.getGarleVioLanguages(key).toResult().map { dto ->
            dto.toGuideLanguage()
        }
    }

    /**
     * Copies the response fields into GarleVioData by position, so their order must match that
     * constructor. Each media entry becomes exactly one GarleVioMedia, in the same order.
     */
    private fun GarleVioResponse.toGuideLanguage() = GarleVioData(
        eventId, title, description, headphoneImage, headphoneMessage, language,
        medias.map { GarleVioMedia(it.mediaId, it.title, it.details, it.mediaUrl, it.imageUrl, it.imageDescription, it.duration, it.transcription, it.videoId) }
    )

    /**
     * The response order is kept and repeated ids are not removed. For example, [a, unknown, a]
     * becomes two entries for a.
     */
    private fun GarleVioLanguagesResponse.toGuideLanguage() = GarleVioLanguageData(
        eventId, title, image, subtitle, description, subDescription,
        language.mapNotNull { id -> GarleVioLanguage.entries.firstOrNull { it.id == id } }
    )
}
