package generation

/** The error a failed video generation shows to the user. */
sealed interface VideoGenError

/** The prompt or image was refused by moderation. */
data object ModerationError : VideoGenError

/** Too many generations; [retryAfterSeconds] when the server said how long to wait. */
data class RateLimitError(val retryAfterSeconds: Long?) : VideoGenError

/** The server failed; [code] is its status when known. */
data class ServerError(val code: Int?) : VideoGenError

/** Any other failure. */
data object UnknownError : VideoGenError
