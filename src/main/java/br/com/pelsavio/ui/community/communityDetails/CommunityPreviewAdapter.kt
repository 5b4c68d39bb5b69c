package br.com.pelsavio.ui.community.communityDetails

/** The community's guides and hosts sheet, as the detail's toolbar opens it. */
typealias CommunityPreviewAdapter = br.com.pelsavio.ui.community.communityDetails.about.GuidesAndHostBottomSheet
