package analytics

/** The map module's analytics definition (KoinDefinitionLambda case 1); its screens send their events through [Analytics]. */
class AnalyticsTracker
