/*
 * Lets the config package refer to the features package's FeatureToggle.
 */
package app.config

typealias FeatureToggle = features.FeatureToggle
