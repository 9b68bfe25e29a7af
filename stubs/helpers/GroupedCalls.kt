// Stands in for a merged class of Compose helpers: stringResource read inside its own replace group.
package helpers

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.ResourceStrings

object GroupedCalls {
    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(), with the composer passed by hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun stringResourceInGroup(composer: Composer, key: Int, id: Int, resourceComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = ResourceStrings.string(resourceComposer, id)
        composer.endReplaceGroup()
        return text
    }
}
