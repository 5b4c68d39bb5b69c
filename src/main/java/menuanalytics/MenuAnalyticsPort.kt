package menuanalytics

/** The menu's analytics (tracking.MenuAnalyticsPort). */
typealias MenuAnalyticsPort = tracking.MenuAnalyticsPort
