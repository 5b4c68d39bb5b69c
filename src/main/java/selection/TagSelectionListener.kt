package selection

/** The filters sheet's tag selection (ActionDispatcher kind 12). */
typealias TagSelectionListener = app.ui.cards.ActionDispatcher
