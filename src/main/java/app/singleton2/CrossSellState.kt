package app.singleton2

/** What the restaurant cross-sell shows: loading (SingletonHolder), the restaurants (SuccessState) or an error (ErrorState). */
interface CrossSellState

/** The cross-sell's loading state, as SingletonHolder implements it. */
interface State : CrossSellState
