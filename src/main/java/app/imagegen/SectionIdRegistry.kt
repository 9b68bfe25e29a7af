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

    /** Forgets the requests of section [sectionId]. */
    fun release(sectionId: String) {
        sections.values.removeAll { it == sectionId }
    }
}
