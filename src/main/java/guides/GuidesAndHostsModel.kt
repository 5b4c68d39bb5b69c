/*
 * Holds one guide or host for display, with mutable follow and loading flags.
 */
package guides

data class GuidesAndHostsModel(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    var isFollowing: Boolean,
    val tier: TierModel,
    val tags: List<String>,
    var isLoading: Boolean
)
