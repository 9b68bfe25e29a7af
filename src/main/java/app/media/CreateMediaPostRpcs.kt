package app.media

import grok_api.CreateMediaPostResponse
import grok_api.MediaClient

/** Sends the create request on [client]: the call that performCall runs. */
internal suspend fun CreateMediaPostRpc.execute(client: MediaClient): CreateMediaPostResponse = invoke(client)
