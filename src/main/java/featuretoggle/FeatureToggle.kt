/*
 * Gives this package's code the features.FeatureToggle interface by name.
 */
package featuretoggle

typealias FeatureToggle = features.FeatureToggle
