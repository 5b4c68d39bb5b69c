/*
 * AccountRepositoryImpl names AccountRepository itself, not a separate implementing class.
 */
package auth

typealias AccountRepositoryImpl = AccountRepository
