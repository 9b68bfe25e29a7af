package clients

import com.squareup.wire.GrpcClient
import grok_api.ChatClient
import grok_api.GrpcChatClient
import grok_api.GrpcMediaClient
import grok_api.MediaClient

/** Hands out the media service client, built once on first use from the app's gRPC client. */
class MediaClientProvider(private val grpcClient: GrpcClient) {
    val mediaClient: Lazy<MediaClient> = lazy { GrpcMediaClient(grpcClient) }

    /** The same client as [mediaClient]. */
    val client: Lazy<MediaClient>
        get() = mediaClient

    private val chat: Lazy<ChatClient> = lazy { GrpcChatClient(grpcClient) }

    /** The chat service client on the same gRPC client, built once on first use. */
    fun chatClient(): ChatClient = chat.value
}
