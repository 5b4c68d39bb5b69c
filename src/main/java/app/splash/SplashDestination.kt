package app.splash

/** Where the splash sends the user once it knows the app version and the sign-in state. */
sealed class SplashDestination {
    object Home : SplashDestination()

    object Welcome : SplashDestination()

    object ForceUpdate : SplashDestination()
}
