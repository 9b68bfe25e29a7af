package auth

/** The credentials of a signed-in user. */
interface AuthCredentials
