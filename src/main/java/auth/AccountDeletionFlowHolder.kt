/*
 * Gives AccountRepository a second name; both names mean the same type.
 */
package auth

typealias AccountDeletionFlowHolder = AccountRepository
