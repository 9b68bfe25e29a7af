package auth

/** Signs the user in and out, as the settings and debug screens are handed it. */
interface AuthManager
