package tabs

/** Represents one of the tabs on the [Tabs] component. */
data class TabItem(
    val title: String,
    /** if false this tab will be disabled.  */
    val enabled: Boolean = true,
)
