package app.communities.holder

/** The community detail's analytics, as the community screens' provider names them. */
typealias CommunityAnalyticsHolder = app.detailtracking.CommunityDetailAnalytics
