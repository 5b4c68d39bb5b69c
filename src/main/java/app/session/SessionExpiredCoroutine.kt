package app.session

import br.com.pelsavio.authenticator.service.SessionExpiredService

// Removes the current account once the session has expired.
suspend fun SessionExpiredService.runSessionExpiredFlow() {
    // Only the error path stops the service in this function.
    sessionRepository.removeCurrentAccount(onError = { stopSelf() })
}
