package app.checkout

/**
 * What the checkout screen shows: LoadingState while its data loads, then LoadedState.
 */
interface ScreenState
