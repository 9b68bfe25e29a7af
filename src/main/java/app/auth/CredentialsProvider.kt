package app.auth

/** Hands the user's credentials store to the clients that sign their requests. */
class CredentialsProvider(val repository: CredentialsRepository)
