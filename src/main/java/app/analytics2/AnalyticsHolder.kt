package app.analytics2

import analytics.Analytics

/**
 * Holds a single Analytics instance that is fixed at construction.
 */
class AnalyticsHolder(val analytics: Analytics)
