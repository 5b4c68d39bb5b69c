/*
 * Lets the config package name features.FeatureToggle without importing it.
 */
package config

typealias FeatureToggle = features.FeatureToggle
