/*
 * Base for business-rule failures; the message defaults to "Generic Error" unless one is passed.
 */
package br.com.pelsavio.authenticator.exceptions

open class BusinessException(message: String? = "Generic Error", cause: Throwable? = null) : Exception(message, cause)
