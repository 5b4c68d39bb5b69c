/*
 * These are the two flows the welcome buttons can start, each with a lowercase string id.
 */
package br.com.pelsavio.app.ui.welcome

enum class WelcomeScreenFlow(val id: String) {
    LOGIN("login"),
    REGISTER("register")
}
