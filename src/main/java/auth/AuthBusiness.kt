/*
 * AuthBusiness is another name for AccountRepository, so values pass between them unchanged.
 */
package auth

typealias AuthBusiness = AccountRepository
