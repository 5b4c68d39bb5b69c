package app.community5

import app.community2.CommunityContentModel

/** What became of a content's favourite change on the contents list. */
sealed class CommunityEvent

/** The change went through: [item] is the content as it is now. */
data class ItemUpdatedEvent(val item: CommunityContentModel) : CommunityEvent()

/** The change failed: [item] is the content as it was, to ask for the change again. */
data class CommunityLoadState(val item: CommunityContentModel) : CommunityEvent()
