/*
 * Failed AuthResult that carries a BusinessException and prints as Error(failure=...).
 */
package app.result

import br.com.pelsavio.authenticator.exceptions.BusinessException

data class ErrorResult(val failure: BusinessException) : AuthResult<Nothing>() {
    override fun toString(): String = "Error(failure=$failure)"
}
