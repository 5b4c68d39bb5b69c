/*
 * Defines a sealed exception hierarchy of failure kinds, each carrying a message, an optional code
 * and an optional backend error body. Each nested class substitutes its own fixed default message
 * when the caller passes none. GenericError instead keeps three fields of its own and derives the
 * base message and code from them. Equality first requires the same runtime class, so failures of
 * different kinds never match even with identical text.
 */
package br.com.pelsavio.data.exception

import br.com.pelsavio.data.entity.BackendErrorResponse

sealed class Failure(
    val errorMessage: String, val code: String? = null,
    val error: BackendErrorResponse? = null
) : Exception() {

    class NotFound(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Not Found Error", code, error)

    class ServerError(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Server Error", code, error)

    class ServerIntegrationError(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Server Integration Error", code, error)

    class BusinessError(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Business Error", code, error)

    class BadRequest(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Bad Request Error", code, error)

    class UnknownError(
        errorMessage: String? = null,
        code: String? = "",
        error: BackendErrorResponse? = null
    ) : Failure(errorMessage ?: "Unknown Error", code, error)

    /**
     * The base message is errorMessageCustom, or "Generic Error" when it is null, and the base
     * code is codeStatus; no backend error body is kept.
     */
    data class GenericError(
        val codeStatus: String? = null,
        val errorMessageCustom: String? = null,
        val errorMessageCause: String? = null
    ) : Failure(
        errorMessage = errorMessageCustom ?: "Generic Error",
        code = codeStatus,
        error = null
    ) {
        /**
         * The form callers build it in: the message, and the cause's message (passed as cause,
         * description, or the raw error body).
         */
        constructor(
            code: String? = null,
            message: String? = null,
            cause: String? = null,
            description: String? = null,
            rawbody: String? = null
        ) : this(code, message, cause ?: description ?: rawbody)
    }

    /**
     * This singleton always reports the same message and code, so every network failure compares
     * equal.
     */
    object NetworkError : Failure("No network connection Error", "10530")
    object NoDataContent : Failure("No data content Error")

    /**
     * Class names are compared first, so a NotFound and a ServerError with the same message, code
     * and body are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Failure && this.javaClass.name == other.javaClass.name) {
            if (this is GenericError && other is GenericError) {
                result =
                    ((this as GenericError).codeStatus == other.codeStatus &&
                        (this as GenericError).errorMessageCustom == other.errorMessageCustom &&
                        (this as GenericError).errorMessageCause == other.errorMessageCause)
            } else {
                result = errorMessage == other.errorMessage && code == other.code &&
                    error == other.error
            }
        }
        return result
    }

    /**
     * This mixes the same three fields that equals compares for non-GenericError kinds, with null
     * counting as 0, so equal failures share a hash.
     */
    override fun hashCode(): Int {
        var result = errorMessage.hashCode()
        result = (31 * result) + (code?.hashCode() ?: 0)
        result = (31 * result) + (error?.hashCode() ?: 0)
        return result
    }
}
