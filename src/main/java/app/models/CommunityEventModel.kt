/*
 * Describes one community event: its text, image, date strings, confirmation state and selectable
 * answer options.
 */
package app.models

data class CommunityEventModel(
    val id: String,
    val title: String,
    val image: String,
    val questionId: Int,
    val description: String,
    val startDate: String,
    val finishDate: String,
    val isConfirmed: Boolean,
    val options: List<EventAnswerModel>
)
