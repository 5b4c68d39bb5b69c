/*
 * Loaded state that carries the fetched community model.
 */
package community

import communities.model.CommunityModel

data class Success(val data: CommunityModel) : CommunityAboutState()
