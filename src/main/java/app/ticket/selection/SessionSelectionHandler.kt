package app.ticket.selection

import br.com.pelsavio.features.ui.events.selection.EventTicketSelectionFragment

/**
 * A (SessionInfo) -> Unit callback whose behaviour is chosen by callbackKind. The receiver must be
 * an EventTicketSelectionFragment, or the cast throws ClassCastException. Kind 0 passes the
 * session straight to the view model's selectSession. Any other kind updates selectedSessionSlot
 * itself and then refreshes the view model.
 */
class SessionSelectionHandler(
    val callbackKind: Int,
    val receiver: Any
) : (SessionInfo) -> Unit {
    override fun invoke(param: SessionInfo) {
        onSessionSelected(session = param)
    }

    fun onSessionSelected(session: SessionInfo) {
        when (callbackKind) {
            0 -> {
                val defaultIndex = EventTicketSelectionFragment.Companion.defaultIndex
                val viewModel = (receiver as EventTicketSelectionFragment).viewModel
                viewModel.selectSession(session)
            }
            else -> {
                val defaultIndex = EventTicketSelectionFragment.Companion.defaultIndex
                val viewModel = (receiver as EventTicketSelectionFragment).viewModel
                val viewModel2 = viewModel
                val sessionId = session
                // Only publish the session when it differs from the current selection
                if (sessionId.identifier != viewModel2.selectedSessionSlot.value?.identifier) {
                    viewModel2.selectedSessionSlot.value = sessionId
                }
                // These run even when the same session was picked again and the slot was left
                // unchanged.
                viewModel2.updateCanProceed()
                viewModel2.loadSessions(true)
            }
        }
    }
}
