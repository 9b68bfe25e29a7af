package clients

import com.squareup.wire.GrpcClient
import grok_api.GrpcMediaClient
import grok_api.MediaClient

/** Hands out the media service client, built once on first use from the app's gRPC client. */
class MediaClientProvider(grpcClient: GrpcClient) {
    val mediaClient: Lazy<MediaClient> = lazy { GrpcMediaClient(grpcClient) }

    /** The same client as [mediaClient]. */
    val client: Lazy<MediaClient>
        get() = mediaClient
}
