package app.guide.completed

import analytics.Analytics

/**
 * Only holds the analytics instance and declares no behaviour of its own.
 */
class CompletedGuideTracker(
    val analytics: Analytics
)
