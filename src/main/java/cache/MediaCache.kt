package cache

import java.util.Collections

/**
 * What the app remembers about generated media while it runs: the mode each generated video URL
 * was made with, and the video URL of each share id.
 */
class MediaCache {
    /** Generated video URL to the mode it was generated with. */
    val promptCache: MutableMap<String, String?> = Collections.synchronizedMap(HashMap())

    /** Share id to the video URL that was shared under it. */
    val byShareId: MutableMap<String, String?> = Collections.synchronizedMap(HashMap())
}
