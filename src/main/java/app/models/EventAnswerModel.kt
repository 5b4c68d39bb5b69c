/*
 * One selectable answer option of an event, with its id, title, order and entity.
 */
package app.models

data class EventAnswerModel(
    val id: Int,
    val title: String,
    val order: Int,
    val entity: String
)
