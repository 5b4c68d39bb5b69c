/*
 * Calls authBusiness.removeCurrentAccount with a block that reloads the ticket with errors hidden.
 */
package account.ui

import br.com.pelsavio.account.ui.account.ProfileAccountViewModel

suspend fun ProfileAccountViewModel.collectTicketFlow() = authBusiness.removeCurrentAccount {
    loadTicket(showErrors = false)
}
