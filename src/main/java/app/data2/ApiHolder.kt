/*
 * Holds one OnboardingService instance, exposed read-only as the api property.
 */
package app.data2

import api.OnboardingService

class ApiHolder(val api: OnboardingService)
