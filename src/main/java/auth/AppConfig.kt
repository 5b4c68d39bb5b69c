package auth

/** The sign-in business as screens receive it; the account repository is its implementation. */
interface AppConfig
