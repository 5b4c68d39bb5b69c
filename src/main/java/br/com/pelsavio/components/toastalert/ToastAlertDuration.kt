/*
 * The two lengths of time a toast alert can be shown for.
 */
package br.com.pelsavio.components.toastalert

enum class ToastAlertDuration {
    SHORT,
    LONG,
}
