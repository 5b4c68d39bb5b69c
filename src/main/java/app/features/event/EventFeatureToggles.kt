/*
 * Holds a FeatureToggle reference and declares no members of its own.
 */
package app.features.event

import app.features.FeatureToggle

class EventFeatureToggles(
    val featureToggle: FeatureToggle
) {
}
