package communities.preferences

/** The store the sign-in keeps its account id, login method and biometric choice in. */
interface AnalyticsTracker
