// Stands in for Glance's composition locals (CompositionLocalsKt) under a renamed name.
package N6

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.LocalSize
import androidx.glance.color.ColorProviders

object g_2 {
    /** LocalSize. */
    @JvmField
    val a: ProvidableCompositionLocal<DpSize> = LocalSize

    /** LocalColors (Kotlin-internal in Glance, public in its class file). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val e: ProvidableCompositionLocal<ColorProviders> =
        Class.forName("androidx.glance.CompositionLocalsKt").getMethod("getLocalColors").invoke(null)
            as ProvidableCompositionLocal<ColorProviders>
}
