/*
 * Marker interface with no members; LoadingFormState implements it as a singleton.
 */
package br.com.pelsavio.account.ui.personaldetails;

public interface FormState {
}
