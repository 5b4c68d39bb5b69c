/*
 * Maps an answer response to a model, turning null strings into empty strings and null numbers
 * into 0.
 */
package br.com.pelsavio.data.response.events

import app.models.EventAnswerModel

fun EventAnswerResponse.toModel(): EventAnswerModel {
    return EventAnswerModel(
        title = title.orEmpty(),
        id = questionId ?: 0,
        order = order ?: 0,
        entity = entity.orEmpty()
    )
}
