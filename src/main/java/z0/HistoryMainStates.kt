package z0

import kotlinx.collections.immutable.ImmutableList

/**
 * A history row's place in its group of action rows; it decides which corners are rounded
 * (DialogsKt.ActionRow): [TOP] the first two, [BOTTOM] the last two, [SINGLE] all four.
 */
enum class G0_2 { TOP, BOTTOM, SINGLE }

/** The state of one section of the history main screen: loaded ([v0_2]), empty ([x0_2]) or loading ([y0_2]). */
sealed interface z0_2

/**
 * A loaded section: its items [a], whether more can be loaded ([b]), the item whose options sheet
 * is open ([c]), whether the delete confirmation is shown ([d]) and the section's secondary text
 * ([e]).
 */
data class v0_2(
    val a: ImmutableList<M_2>,
    val b: Boolean,
    val c: M_2?,
    val d: Boolean,
    val e: String?,
) : z0_2

/** A section with nothing in it. */
data object x0_2 : z0_2

/** A section that is still loading. */
data object y0_2 : z0_2

/**
 * What a history row or image shows: its id ([a_2], also its key in the lists), the image it shows
 * ([b], a URL, or null for none), its [title], whether it is pinned (the options sheet offers
 * unpin then, else pin), the [date] it last changed and the conversation it opens ([conversationId]).
 */
data class HistoryEntry(
    val a_2: String,
    val b: String?,
    val title: String,
    val pinned: Boolean = false,
    val date: String? = null,
    val conversationId: String = a_2,
)

/**
 * One history item: [a] the entry its row and image show, [d] whether it is still loading (a
 * spinner is drawn over its image) and [e] its shared-element key.
 */
class M_2(val a: HistoryEntry, val d: Boolean, val e: Any)
