package br.com.pelsavio.account.ui.webview

/** What the account web page screen does next: load the page, show the error, or the loading view. */
sealed class WebViewState {
    data class LoadPage(val url: String?) : WebViewState()
    object ShowError : WebViewState()
    object StartLoading : WebViewState()
    object FinishLoading : WebViewState()
}
