package br.com.pelsavio.app.ui.welcome

internal enum class WelcomeScreenFlow(val id: String) {
    LOGIN("login"),
    REGISTER("register")
}
