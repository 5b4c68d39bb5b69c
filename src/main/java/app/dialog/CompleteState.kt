package app.dialog

/**
 * Estado completo com título, mensagem e botão.
 */
data class CompleteState(
    override val title: CharSequence = "",
    override val message: CharSequence = "",
    val buttonText: String = "",
    override val buttonAction: () -> Unit,
) : ErrorViewType(showTitle = true, buttonAction)
