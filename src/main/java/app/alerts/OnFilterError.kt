/*
 * Screen action that carries a nullable integer error code.
 */
package app.alerts

data class OnFilterError(val code: Int?) : ScreenAction
