package br.com.pelsavio.ui.community.communityDetails

/** What the community detail's buttons ask of the community: to join it or to leave it. */
enum class Action {
    JOIN_COMMUNITY,
    LEAVE_COMMUNITY
}
