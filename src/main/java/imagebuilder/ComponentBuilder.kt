package imagebuilder

import tag.TagBinding

/**
 * Builder of an image component: its cache key and its extra values by key.
 */
class ComponentBuilder {
    @JvmField
    var cacheKey: TagBinding? = null

    private val extras = Extras()

    fun extras(): Extras = extras

    class Extras {
        @JvmField
        val values: MutableMap<Any, Any> = LinkedHashMap()
    }
}
