/*
 * Local names for the feature toggle and for a remote-config key of any value type.
 */
package remoteconfig

typealias FeatureToggle = features.FeatureToggle

typealias RemoteConfigKey = app.feature.RemoteConfigKey<*>
