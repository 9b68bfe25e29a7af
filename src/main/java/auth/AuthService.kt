package auth

/** The sign-in service that the screen graph hands the settings, login and backdrop screens. */
interface AuthService : SearchRepository {
    /** Signs in with the typed [email]; a refused sign-in throws, its message says why. */
    suspend fun signIn(email: String): p0.AuthCredentials
}
