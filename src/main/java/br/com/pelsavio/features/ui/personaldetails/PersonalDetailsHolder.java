/*
 * Declares an empty final class with no fields or methods.
 */
package br.com.pelsavio.features.ui.personaldetails;

public final class PersonalDetailsHolder {}
