package br.com.pelsavio.features.ui.orders.details

/** What the order details screen shows: the loaded content, the load's error, or the spinner. */
sealed class ViewState<out T> {
    data class Content<out T>(val content: T) : ViewState<T>()

    data class Error(val failure: Throwable?) : ViewState<Nothing>()

    object Loading : ViewState<Nothing>()
}
