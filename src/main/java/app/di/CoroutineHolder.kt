/*
 * Lets code in app.di use di.CoroutineHolder under the same short name.
 */
package app.di

typealias CoroutineHolder = di.CoroutineHolder
