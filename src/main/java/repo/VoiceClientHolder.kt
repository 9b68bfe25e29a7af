package repo

import com.squareup.wire.GrpcClient
import grok_api.GrpcLivekitClient
import grok_api.LivekitClient

/** The API client that issues voice room tokens, made on first use. */
class VoiceClientHolder(grpcClient: GrpcClient) {
    val livekitClient: Lazy<LivekitClient> = lazy { GrpcLivekitClient(grpcClient) }
}
