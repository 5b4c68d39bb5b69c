/*
 * Holds the string answers given for one question, identified by questionId.
 */
package app.models

data class AnswersModel(
    val questionId: Int,
    val values: List<String>
)
