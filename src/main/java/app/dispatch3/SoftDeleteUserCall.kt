package app.dispatch3

import auth_frontend.AuthFrontendClient

/**
 * Calls the SoftDeleteUser endpoint on the auth client.
 */
class SoftDeleteUserCall : suspend (AuthFrontendClient) -> Unit {
    /**
     * The request is Unit and the response is discarded.
     */
    override suspend fun invoke(client: AuthFrontendClient) {
        client.SoftDeleteUser().execute(Unit)
    }
}
