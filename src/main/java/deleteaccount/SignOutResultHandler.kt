/*
 * Gives account.ui.MultiModeAdapter a second name inside the deleteaccount package.
 */
package deleteaccount

typealias SignOutResultHandler = account.ui.MultiModeAdapter
