package app.explore.callbacks

/** A loaded result that a screen is handed, such as ExploreModelHolder's explore list. */
interface CommunityLoadResult
