/*
 * AuthenticationException subtype whose message and cause have no defaults, so every caller passes
 * both.
 */
package br.com.pelsavio.authenticator.exceptions

class InitializeException(message: String?, cause: Throwable?) : AuthenticationException(message, cause)
