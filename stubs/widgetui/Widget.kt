// Stands in for Glance (app widget) image, color and modifier helpers under renamed names.
package widgetui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.color.ColorProviders
import androidx.glance.color.DynamicThemeColorProviders
import androidx.glance.unit.ColorProvider

/** Glance's `ImageProvider(resId)`. */
fun DrawableSource(resId: Int): ImageProvider = ImageProvider(resId)

/** The color provider used to tint an image. */
fun ColorTint(color: ColorProvider): ColorProvider = color

/** Glance's `ColorFilter.tint`. */
fun TintFilter(color: ColorProvider): ColorFilter = ColorFilter.tint(color)

object WidgetModifierRoot {
    /** The empty Glance modifier. */
    @JvmField val instance: GlanceModifier = GlanceModifier
}

object WidgetLocals {
    /** The widget's theme colors. */
    @JvmField val localTheme = staticCompositionLocalOf<ColorProviders> { DynamicThemeColorProviders }
}
