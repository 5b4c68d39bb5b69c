package tracking

/** The community detail's analytics, as its tabs and sheets name them. */
typealias AnalyticsHolder = app.detailtracking.CommunityDetailAnalytics
