/*
 * Holds the id and name of one user preference entry; as a data class it compares by both fields.
 */
package preferences.model

data class UserPreferencesItemModel(
    val id: Int,
    val name: String
)
