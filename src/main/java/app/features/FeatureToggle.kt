/*
 * Gives app.features code features.FeatureToggle, the type EventsRepository's featureToggle has.
 */
package app.features

typealias FeatureToggle = features.FeatureToggle
