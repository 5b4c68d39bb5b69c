/*
 * Fetches a CMS content page by its numeric id and turns the network answer into a Result holding
 * the page model. loadFull passes the id to fetchPage, maps a success through toModel, and wraps
 * an error's message in an IllegalStateException failure.
 */
package br.com.pelsavio.home.ui.contentsCM

import app.content.cms.BrateTroBaseModel
import app.content.cms.BrateTroHeaderModel
import app.content.cms.DynamicBrateTroModel
import br.com.pelsavio.data.response.NetworkResponse
import br.com.pelsavio.home.data.response.contentsCM.BrateTroBaseResponse
import home.data.HomeRemoteDataSource
import home.data.fetchPage

/**
 * Loads a CMS content page by its id and reads it into the page model; a missing text becomes
 * empty.
 */
class BrateTroRepository(private val remoteDataSource: HomeRemoteDataSource) {

    /**
     * contentId must be numeric, because toInt throws NumberFormatException, and that exception is
     * thrown before any Result exists.
     */
    suspend fun loadFull(contentId: String): Result<ContentView> =
        when (val response = remoteDataSource.fetchPage(contentId.toInt())) {
            is NetworkResponse.Success -> Result.success(response.value.toModel())
            is NetworkResponse.Error -> Result.failure(IllegalStateException(response.failure.errorMessage))
        }

    /**
     * A null header stays null. A null dynamicContent becomes an empty list, so getMaxProgress
     * gives 0. Title, subtitle, text and media pass through and may be null.
     */
    private fun BrateTroBaseResponse.toModel() = BrateTroBaseModel(
        header = header?.let {
            // A missing publicationId becomes 0, and missing media fields become empty strings.
            BrateTroHeaderModel(
                publicationId = it.publicationId ?: 0,
                headerMedia = it.headerMedia.orEmpty(),
                headerMediaType = it.headerMediaType.orEmpty(),
            )
        },
        dynamicContent = dynamicContent.orEmpty().map {
            DynamicBrateTroModel(
                publishedAt = it.publishedAt,
                component = it.component.orEmpty(),
                title = it.title,
                subtitle = it.subtitle,
                showPublicationDate = it.showPublicationDate,
                contentText = it.contentText,
                mediaContent = it.mediaContent,
                mediaType = it.mediaType,
                deepLinkURL = it.deepLinkURL.orEmpty(),
                buttonTitle = it.buttonTitle.orEmpty(),
                buttonType = it.buttonType.orEmpty(),
            )
        },
    )
}
