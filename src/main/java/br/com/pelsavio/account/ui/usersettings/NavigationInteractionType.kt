package br.com.pelsavio.account.ui.usersettings

/** The settings rows' interaction types as analytics records them. */
enum class NavigationInteractionType(val value: String) {
    DELETE_ACCOUNT("delete_your_account"),
    CHANGE_PASSWORD("change_password"),
    APP_VERSION("app_version")
}
