package app.navigation

/** Navigation helpers the foods screens share (navigation.NavigationUtils). */
typealias NavigationUtils = navigation.NavigationUtils
