package br.com.pelsavio.app.ui.welcome

/** Whether the user lets the app post notifications. */
enum class LoaderPermissionState(val value: String) {
    GRANTED("enabled"),
    DENIED("disabled")
}
