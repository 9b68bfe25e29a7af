package retry

/** How often a failed gRPC call is tried again. */
typealias RetryPolicy = app.grok.support.GrpcRetryPolicy
