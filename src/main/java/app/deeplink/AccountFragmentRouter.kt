package app.deeplink

/** The profile's account tab, as the profile pager's factory holds it beside the agenda and orders tabs. */
class AccountFragmentRouter
