package app.actions

/** A view's action: what its click runs. */
class ActionHandler(val onAction: () -> Unit)
