/*
 * Toast alert event that carries the ToastStyle to show.
 */
package app.toast

import app.navigation.actions.ToastStyle

data class ShowToastAlert(val style: ToastStyle) : ToastAlert
