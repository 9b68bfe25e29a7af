package share

/** A request to share a link through the system share sheet. */
data class ShareRequest(
    val url: String,
)
