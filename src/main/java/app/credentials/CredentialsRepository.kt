package app.credentials

/** The signed-in user's credentials. */
interface CredentialsRepository
