package app.network

/**
 * What the start screens load for a signed-in user (UserRepositoryImpl): the user's details, and
 * whether to ask for their interests.
 */
interface AuthInterceptor {
    suspend fun loadUserData(): Any?
    suspend fun loadPreferences(): Boolean
}
