/*
 * Pairs a publication id with the answers given for each question.
 */
package app.models

data class ConfirmPresenceModel(
    val publicationId: String,
    val answers: List<AnswersModel>
)
