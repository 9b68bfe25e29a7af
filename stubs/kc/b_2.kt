// Stand-in for a renamed merged helper class: Compose graphics' Brush factories (and datastore's no-op corruption handler, kind 2).
package kc

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

object b_2 {
    /** Brush.verticalGradient over the given colour stops. */
    @JvmStatic
    fun r(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

    /** Brush.verticalGradient(colorStops, startY, endY) in its defaults form; [mask] bit 8 leaves the tile mode (clamp) out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(*colorStops, startY = startY, endY = endY)

    /**
     * The merged class's instance of kind 2: datastore's no-op corruption handler, which hands the
     * corruption on (rethrows it) instead of replacing the data.
     */
    operator fun invoke(kind: Int): ReplaceFileCorruptionHandler<Preferences> {
        require(kind == 2) { "Unknown kind $kind" }
        return ReplaceFileCorruptionHandler { ex -> throw ex }
    }
}
