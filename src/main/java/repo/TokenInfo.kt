package repo

/** A voice room token and the id of the request that issued it. */
data class TokenInfo(val token: String, val requestId: String)
