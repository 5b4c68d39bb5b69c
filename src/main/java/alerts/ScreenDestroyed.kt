package alerts

import app.alerts.ScreenEffect

/** The booking screen is going away: the session's booking choices are cleared. */
object ScreenDestroyed : ScreenEffect
