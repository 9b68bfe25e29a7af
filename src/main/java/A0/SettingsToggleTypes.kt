package A0

/*
 * The types the photo gallery's settings-toggle helpers (createToggleOff, createToggleUnset,
 * createConversationPinningToggle, registerSettings, registerDefaults in PhotoGallery.kt) take and
 * return. Nothing in the tree calls those helpers or shows more of these types than the helpers
 * pass on, so they hold what they are given and nothing more.
 */

/** The store a settings toggle is kept in. */
interface w_2

/** The store's configuration for one toggle. */
interface u_2

/** An entry handed to a registry: its [source] as the caller built it. */
class a(val source: Any?)

/** What a registry gives back for an entry: the [entry] itself. */
class l(val entry: a)

/** A registry of settings entries. */
open class n_2 {
    /** Takes [entry] and gives back its handle. */
    fun a(entry: a): l = l(entry)
}
