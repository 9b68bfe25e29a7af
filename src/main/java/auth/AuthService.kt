package auth

/** The sign-in service that the screen graph hands the settings, login and backdrop screens. */
interface AuthService
