package app.dialog

/**
 * What an ErrorView shows: CompleteState or SimplifiedState, each with a title, a message and the
 * action of its button.
 */
sealed class ErrorViewType(
    open val showTitle: Boolean,
    open val buttonAction: () -> Unit,
) {
    abstract val title: CharSequence
    abstract val message: CharSequence
}
