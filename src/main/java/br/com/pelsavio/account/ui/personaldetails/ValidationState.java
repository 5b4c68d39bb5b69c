/*
 * Marker interface with no members; ValidState implements it as a singleton.
 */
package br.com.pelsavio.account.ui.personaldetails;

public interface ValidationState {
}
