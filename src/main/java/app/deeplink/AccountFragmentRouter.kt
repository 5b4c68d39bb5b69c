package app.deeplink

/** The profile's account tab (ProfileAccountFragment), one of the routers the profile's tab factory holds. */
class AccountFragmentRouter
