/*
 * AuthRepository is another name for MsalAuthClient in this package.
 */
package auth2

typealias AuthRepository = MsalAuthClient
