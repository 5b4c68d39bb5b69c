package app.community.contents

import app.community2.CommunityContentModel

/**
 * A content of the community's list whose favourite change failed; the screen shows it with a
 * retry that asks for the change again.
 */
data class CommunityItemState(val model: CommunityContentModel)
