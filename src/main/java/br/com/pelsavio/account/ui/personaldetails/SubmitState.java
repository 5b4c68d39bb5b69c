/*
 * Marker interface with no members, implemented by the LoadingSubmitState and SuccessSubmitState
 * singletons.
 */
package br.com.pelsavio.account.ui.personaldetails;

public interface SubmitState {
}
