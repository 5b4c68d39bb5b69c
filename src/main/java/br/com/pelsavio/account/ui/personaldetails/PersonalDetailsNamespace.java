/*
 * Final class with no fields, methods or constructors declared; it holds no state.
 */
package br.com.pelsavio.account.ui.personaldetails;

public final class PersonalDetailsNamespace {
}
