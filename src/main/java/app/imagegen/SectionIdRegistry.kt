package app.imagegen

import java.util.concurrent.ConcurrentHashMap

/** The feed section that each image generation request fills, by request id. */
class SectionIdRegistry {
    private val sections = ConcurrentHashMap<String, String>()

    /** Records that the images of [requestId] go to section [sectionId]. */
    fun register(requestId: String, sectionId: String) {
        sections[requestId] = sectionId
    }

    /** The section of [requestId]; null when it has none. */
    fun lookup(requestId: String): String? = sections[requestId]

    /**
     * One answer's write to section [sectionId] is done; nothing is forgotten: the later progress answers and the
     * images of its requests look their section up again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun release(sectionId: String) = Unit
}
