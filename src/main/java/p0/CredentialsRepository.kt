package p0

import kotlinx.coroutines.flow.StateFlow

/** Keeps the user's credentials: the current state, and the one place a new credential is stored. */
interface CredentialsRepository {
    val state: StateFlow<CredentialsState>

    /** Stores [credential] (null signs out) and publishes it in [state]. */
    suspend fun storeCredential(credential: ConfigResult?)
}
