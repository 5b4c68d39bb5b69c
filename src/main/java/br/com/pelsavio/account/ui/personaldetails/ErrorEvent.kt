/*
 * Wraps a Failure as a SubmitState value, printed by toString as Error(exception=...) through
 * TextFormatter.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.data.exception.Failure
import text.TextFormatter

data class ErrorEvent(val exception: Failure) : SubmitState {
    override fun toString(): String =
        TextFormatter.appendAndBuild(StringBuilder("Error(exception="), this.exception, ")")
}
