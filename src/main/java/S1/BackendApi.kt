package S1

/**
 * The account facts the settings screens read from the backend.
 */
interface BackendApi {
    /** Whether the account has a paid plan (video generation is offered then). */
    suspend fun isPremium(): Boolean

    /** Whether the user is signed in to an account. */
    suspend fun hasAccount(): Boolean
}
