package br.com.pelsavio.features.ui.brisanex

import androidx.annotation.StringRes

/** What the payment methods screen shows: loading, an error message, or the list again. */
sealed class BrisaNexState {
    object Loading : BrisaNexState()

    data class Error(@StringRes val messageRes: Int) : BrisaNexState()

    object Success : BrisaNexState()
}
