/*
 * Load state carrying the fetched list, printed as Success(list=...).
 */
package app.addressbook.state

data class LoadSuccessState(val list: List<*>) : LoadState {
    override fun toString() = "Success(list=$list)"
}
