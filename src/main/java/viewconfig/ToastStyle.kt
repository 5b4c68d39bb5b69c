package viewconfig

/** The toast alert a screen shows (app.navigation.actions.ToastStyle). */
typealias ToastStyle = app.navigation.actions.ToastStyle
