/*
 * Carries the ToastStyle that a toast alert is shown with.
 */
package app.alerts

import app.navigation.actions.ToastStyle

data class ShowToastAlert(val style: ToastStyle)
