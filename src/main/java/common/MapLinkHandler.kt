package common

/**
 * Resolves a link of rendered markdown through [links]: a link that is a key of the map (a
 * citation's label, say) gives the map's value, any other link stays as it is. [kind] names the
 * call site (5: an answer's markdown body).
 */
class MapLinkHandler(private val links: Map<*, *>, val kind: Int) : (String) -> String {
    override fun invoke(link: String): String = links[link]?.toString() ?: link
}
