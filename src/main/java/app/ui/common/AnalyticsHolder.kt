package app.ui.common

import analytics.Analytics

/**
 * StateHandler casts the wrapped analytics to FirebaseEventLogger, so other implementations fail
 * there.
 */
class AnalyticsHolder(
    val analytics: Analytics
)
