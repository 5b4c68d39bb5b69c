/*
 * Holds one FeatureToggle as a read-only property, with no other behavior.
 */
package app.remoteconfig2

import config.FeatureToggle

class RemoteConfigHolder(
    val remoteConfig: FeatureToggle
)
