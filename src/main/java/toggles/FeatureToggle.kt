/*
 * Gives features.FeatureToggle a name inside the toggles package.
 */
package toggles

typealias FeatureToggle = features.FeatureToggle
