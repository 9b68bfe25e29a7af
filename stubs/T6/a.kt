// Stands in for Glance's ColorProviders under a renamed name (fields by their order: c, q).
package T6

import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

typealias a = ColorProviders

/** primaryContainer. */
val ColorProviders.c: ColorProvider get() = primaryContainer

/** background. */
val ColorProviders.q: ColorProvider get() = background
