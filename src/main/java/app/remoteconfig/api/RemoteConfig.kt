/*
 * Exposes the feature toggles (features.FeatureToggle) here under the name RemoteConfig.
 */
package app.remoteconfig.api

typealias RemoteConfig = features.FeatureToggle
