/*
 * Because null is passed explicitly to the parent, an omitted message stays null instead of
 * becoming "Generic Error".
 */
package br.com.pelsavio.authenticator.exceptions

class NoSavedBiometryException(message: String? = null, cause: Throwable? = null) : BusinessException(message, cause)
