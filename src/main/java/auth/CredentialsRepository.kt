package auth

import kotlinx.coroutines.flow.StateFlow

/** Holds the current credential state: [AuthCredentials] when signed in, null or another state otherwise. */
interface CredentialsRepository {
    val state: StateFlow<Any?>
}
