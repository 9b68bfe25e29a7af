// Stands in for androidx.savedstate 1.3's SavedStateReader members (getSavedState, getParcelableList, contains) under a renamed name.
package ui.components

import android.os.Bundle
import android.os.Parcelable
import androidx.savedstate.read

object SavedStateUtils {
    /** The bundle stored under [key]; throws when it is missing. */
    @JvmStatic fun getRequiredBundle(state: Bundle, key: String): Bundle = state.read { getSavedState(key) }

    /** The parcelable list stored under [key]; throws when it is missing. */
    inline fun <reified T : Parcelable> getParcelableList(state: Bundle, key: String): List<T> =
        state.read { getParcelableList<T>(key) }

    /** Whether [state] holds [key]. */
    @JvmStatic fun hasKey(state: Bundle, key: String): Boolean = state.read { contains(key) }
}
