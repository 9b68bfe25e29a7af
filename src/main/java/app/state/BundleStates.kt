package app.state

import android.os.Bundle

/** Helpers for bundles of saved state. */
object BundleStates {
    /** Makes the bundle ready to be read: its lazily parcelled entries are unparcelled. */
    @JvmStatic
    fun prepare(bundle: Bundle) {
        bundle.size()
    }

    @JvmStatic
    fun isEmpty(bundle: Bundle): Boolean = bundle.isEmpty
}
