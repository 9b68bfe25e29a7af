package navigation

import android.os.Bundle

/** A back stack entry being restored: its [destination] (null without one) and its [savedState]. */
interface BackStackEntry {
    val destination: NavDestination?
    val savedState: SavedArguments
}

/** An entry's saved arguments. */
interface SavedArguments {
    /** The saved arguments, read back. */
    fun restore(): Bundle?
}

/** A destination of the navigation graph. */
interface NavDestination {
    /** The destination's arguments with [saved] applied. */
    fun withArguments(saved: Bundle?): Any?
}

/** Finds a restored entry's destination in the current graph and builds a replacement entry. */
interface NavGraphResolver {
    /** The graph's destination matching [destination], or null when the graph has none. */
    fun findDestination(destination: NavDestination): NavDestination?

    /** What builds replacement entries. */
    fun builder(): EntryBuilder
}

/** Builds an entry for a destination with arguments. */
interface EntryBuilder {
    fun replace(destination: NavDestination, arguments: Any?): Any?
}
