/*
 * Gives the onboarding Retrofit service the second name PreferencesService, for code using that
 * name.
 */
package api

typealias PreferencesService = OnboardingService
