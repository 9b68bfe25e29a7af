package mediaitem

/**
 * The signed-in user's media settings: whose work is enqueued, and the folder (under the app's
 * cache and files directories) that keeps this user's media, such as the video cache.
 */
class MediaItemConfig(
    val userId: UserId,
    @JvmField val basePath: String,
)

/** The id of a signed-in user. */
data class UserId(val value: String)
