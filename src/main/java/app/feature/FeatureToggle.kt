/*
 * Gives app.feature code features.FeatureToggle under its short name, unchanged.
 */
package app.feature

typealias FeatureToggle = features.FeatureToggle
