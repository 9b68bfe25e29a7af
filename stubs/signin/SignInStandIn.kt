// Stand-in for the sign-in service: answers every sign-in with a fresh session for the given account (an empty address is refused).
@file:OptIn(ExperimentalTime::class)
package signin

import java.util.UUID
import kotlin.time.ExperimentalTime
import p0.AuthCredentials
import p0.SessionStatus

object SignInStandIn {
    /**
     * A new session for [email]: the user id follows from the address, token and session id are new each time. An
     * empty address is refused (IllegalArgumentException, with the message to show).
     */
    fun signIn(email: String, givenName: String? = null, familyName: String? = null): AuthCredentials {
        require(email.isNotBlank()) { "Enter your email address" }
        return AuthCredentials(
            userId = UUID.nameUUIDFromBytes(email.trim().lowercase().toByteArray()).toString(),
            sessionId = UUID.randomUUID().toString(),
            token = UUID.randomUUID().toString(),
            sessionStatus = SessionStatus.Unknown,
            email = email,
            givenName = givenName,
            familyName = familyName,
        )
    }
}
