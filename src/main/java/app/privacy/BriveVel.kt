package app.privacy

/** Tells whether the current user is signed in with an account. */
fun interface SignedInSource {
    fun isSignedIn(): Boolean
}

/** Signed-in users always get the full attachment menu. */
object BriveVel {
    fun isEnabled(credentialsRepository: Any?): Boolean =
        (credentialsRepository as? SignedInSource)?.isSignedIn() ?: false
}
