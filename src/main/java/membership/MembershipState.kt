package membership

/**
 * The join/leave state of a community's detail: the request running (for a member, a leave), the
 * membership after it, or its failure.
 */
sealed class MembershipState

data class MembershipLoading(val isMember: Boolean) : MembershipState()

data class MembershipUpdated(val isMember: Boolean) : MembershipState()

data class MembershipError(val isMember: Boolean) : MembershipState()

/** The same states under the names the membership update gives them. */
typealias MembersLoading = MembershipLoading
typealias MembersSuccess = MembershipUpdated
typealias MembersFailure = MembershipError
