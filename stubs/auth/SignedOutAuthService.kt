// Stands in for the app's sign-in backend (the auth service behind the API), which the device has no access to.
package auth

/** A sign-in service with nobody signed in. */
object SignedOutAuthService : AuthService
