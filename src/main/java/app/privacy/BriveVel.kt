package app.privacy

/** Tells whether the current user is signed in with an account. */
fun interface SignedInSource {
    fun isSignedIn(): Boolean
}

/** Signed-in users always get the full attachment menu: the credentials repository holds their credentials. */
object BriveVel {
    fun isEnabled(credentialsRepository: Any?): Boolean =
        (credentialsRepository as? SignedInSource)?.isSignedIn()
            ?: (((credentialsRepository as? p0.CredentialsRepository)?.state?.value as? p0.LoadedState)?.credentials != null)
}
