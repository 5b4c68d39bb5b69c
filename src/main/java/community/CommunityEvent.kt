package community

import communities.model.CommunityModel

/** A community whose membership changed on its detail, as the detail shows it afterwards. */
data class CommunityEvent(val data: CommunityModel) : CommunityAboutState()
