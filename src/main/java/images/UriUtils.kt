package images

object UriUtils {
    /** [uri] as it is written to the log: without its query, which may carry access tokens. */
    fun toLogString(uri: String): String = uri.substringBefore('?')
}
