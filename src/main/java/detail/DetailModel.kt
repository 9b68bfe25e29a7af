// The model of a detail page and its owner (ContentLambda2 kind 3).
package detail

import kotlinx.collections.immutable.ImmutableList

/** A detail page's model: its note, its owner and the title used when the owner has none. */
interface DetailModel {
    val note: String?
    val owner: DetailOwner?
    val fallbackTitle: String?
}

/** The owner shown on a detail page: its title and tags. */
interface DetailOwner {
    val title: String?
    val tags: ImmutableList<*>
}
