/*
 * Spinner sizes; LoadingSpinner maps each to its own dimension resource.
 */
package br.com.pelsavio.components.loadingspinner

enum class LoadingSpinnerSize {
    LARGE,
    MEDIUM,
    SMALL
}
