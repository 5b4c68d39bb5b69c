/*
 * Lets featureflags code refer to features.FeatureToggle by this name.
 */
package featureflags

typealias FeatureToggle = features.FeatureToggle
