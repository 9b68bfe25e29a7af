package network

/** Timeouts of an HTTP client, in milliseconds (0 = none). */
class ClientConfig(
    val connectTimeoutMillis: Long,
    val readTimeoutMillis: Long,
    val writeTimeoutMillis: Long,
)
