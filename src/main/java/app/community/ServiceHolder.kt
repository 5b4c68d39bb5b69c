/*
 * Wraps a CommunityMembersApi so ActionLambda id 0 can reach it as service.
 */
package app.community

import app.communityapi.CommunityMembersApi

class ServiceHolder(val service: CommunityMembersApi)
