/*
 * Wraps a Failure as a FormState; its toString text matches ErrorEvent's, so printed output cannot
 * tell the two apart.
 */
package br.com.pelsavio.account.ui.personaldetails

import br.com.pelsavio.data.exception.Failure
import text.TextFormatter

data class ErrorState(val exception: Failure) : FormState {
    override fun toString(): String =
        TextFormatter.appendAndBuild(StringBuilder("Error(exception="), this.exception, ")")
}
