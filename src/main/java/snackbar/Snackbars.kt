package snackbar

/** The screens' toast alerts (alerts.Snackbars). */
typealias Snackbars = alerts.Snackbars
