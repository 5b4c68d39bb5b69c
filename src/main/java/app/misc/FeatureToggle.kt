/*
 * Gives app.misc code features.FeatureToggle under its short name, unchanged.
 */
package app.misc

typealias FeatureToggle = features.FeatureToggle
