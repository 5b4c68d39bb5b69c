package app.community.data

import app.features.FeatureToggle

/**
 * What the community screens read from the app's feature toggles, such as whether a community can
 * be shared.
 */
class CommunityDetailRepository(val featureToggles: FeatureToggle)
