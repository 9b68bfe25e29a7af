package storage

import auth.AuthCredentials

/** Keeps the credentials that a refresh hands back. */
interface CredentialsStore {
    suspend fun storeCredential(credentials: AuthCredentials)
}
