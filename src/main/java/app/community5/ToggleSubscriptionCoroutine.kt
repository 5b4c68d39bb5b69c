/*
 * Maps an item to a copy with isFavorite flipped when its id matches the stored item; any other
 * item is returned unchanged.
 */
package app.community5

import app.community2.CommunityContentModel as CommunityContentsModel

class ToggleSubscriptionCoroutine(private val item: CommunityContentsModel
) {
    fun toggle(value: CommunityContentsModel): CommunityContentsModel {
        return if (value.id == item.id) value.copy(isFavorite = !value.isFavorite) else value
    }
}
