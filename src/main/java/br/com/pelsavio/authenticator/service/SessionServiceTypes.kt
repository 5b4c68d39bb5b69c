package br.com.pelsavio.authenticator.service

/** The sign-in business that removes the expired account. */
typealias AuthRepo = auth.AccountRepository

/** The store the sign-in keeps its account id, login method and biometric choice in. */
typealias SignOutHandler = communities.preferences.AnalyticsTracker

typealias AppContextProvider = android.content.Context
