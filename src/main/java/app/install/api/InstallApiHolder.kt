/*
 * Wraps a FaqService in a holder whose only member is that service.
 */
package app.install.api

import api.FaqService

class InstallApiHolder(val api: FaqService)
