/*
 * Pairs a tier's numeric id with its display name.
 */
package guides

data class TierModel(
    val id: Int,
    val name: String
)
