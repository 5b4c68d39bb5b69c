package analytics

/**
 * Marks an analytics event sink that the data module hands out as a factory.
 */
interface EventTracker
