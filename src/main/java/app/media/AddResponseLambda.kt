/*
 * Suspend wrapper that returns whatever ChatClient.AddResponse() yields for the given client.
 */
package app.media

import grok_api.ChatClient

class AddResponseLambda(
) {
    suspend fun execute(client: ChatClient) = client.AddResponse()
}
