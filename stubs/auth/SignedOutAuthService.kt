// Stands in for the app's sign-in backend (the auth service behind the API), which the device has no access to.
package auth

import signin.SignInStandIn

/** A sign-in service with nobody signed in until [signIn], which the sign-in stand-in answers. */
object SignedOutAuthService : AuthService {
    override suspend fun signIn(email: String): p0.AuthCredentials = SignInStandIn.signIn(email)
}
