package app.dialog

/**
 * Estado simplificado com ícone no botão.
 */
data class SimplifiedState(
    override val title: CharSequence = "",
    override val showTitle: Boolean = true,
    override val message: CharSequence = "",
    val buttonText: String = "",
    val buttonIcon: Int = 2131231243,
    override val buttonAction: () -> Unit,
) : ErrorViewType(showTitle, buttonAction)
