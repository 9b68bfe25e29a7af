// Stands in for androidx.savedstate 1.3's keyOrValueNotFoundError under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.funding

import androidx.savedstate.keyOrValueNotFoundError

object FundingParser {
    /** Throws the saved-state reader's error for a [key] whose value is missing or of another type. */
    @JvmStatic fun throwMissingKey(key: String): Nothing = keyOrValueNotFoundError(key)
}
