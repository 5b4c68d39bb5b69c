package br.com.pelsavio.home.ui.contentsCM

/** What the CMS content page shows while its content loads. */
sealed class UIState<out T> {
    object Loading : UIState<Nothing>()

    data class Success<out T>(val data: T) : UIState<T>()

    data class Error(val message: String?) : UIState<Nothing>()
}
