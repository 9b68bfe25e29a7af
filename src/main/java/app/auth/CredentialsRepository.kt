package app.auth

/** The store of the user's credentials (one type under its package names). */
typealias CredentialsRepository = p0.CredentialsRepository
