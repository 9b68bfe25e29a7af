// Stands in for the CommonMark autolink extension's post-processor under a renamed name.
package linking

import links.LinkType

/** Finds bare links in text, of the kinds in [types] (URL, EMAIL, WWW). */
class LinkProcessor(val types: Set<*>) {
    /** A link found in text: its range and the address it opens. */
    data class Found(val start: Int, val end: Int, val destination: String)

    private val url = Regex("\\bhttps?://[^\\s<>()]+[^\\s<>().,;:!?'\"]")
    private val www = Regex("\\bwww\\.[^\\s<>()]+[^\\s<>().,;:!?'\"]")
    private val email = Regex("\\b[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+\\b")

    fun process(text: String): List<Found> {
        val found = ArrayList<Found>()
        if (LinkType.URL in types) url.findAll(text).forEach { found.add(Found(it.range.first, it.range.last + 1, it.value)) }
        if (LinkType.WWW in types) www.findAll(text).filter { m -> found.none { m.range.first in it.start until it.end } }
            .forEach { found.add(Found(it.range.first, it.range.last + 1, "https://" + it.value)) }
        if (LinkType.EMAIL in types) email.findAll(text).forEach { found.add(Found(it.range.first, it.range.last + 1, "mailto:" + it.value)) }
        return found.sortedBy { it.start }
    }
}
