package grpc

/** Per-call settings of a gRPC call: request metadata (headers) and, when set, a timeout. */
class GrpcCallConfig(
    val metadata: Map<String, String> = emptyMap(),
    val timeoutMillis: Long? = null,
)
