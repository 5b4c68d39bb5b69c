/*
 * Home state that carries the newly loaded list of template items.
 */
package app.home.ui

internal data class SuccessState(val newCmsList: List<HomeTemplateItem>) :
    HomeState {
    override fun toString() = "Success(newCmsList=$newCmsList)"
}
