// Stands in for the theme library's default values that its composition locals hand out, under renamed names.
package theme

import holders.BooleanHolder

/** The default dimension, in dp. */
object DimensionTokens {
    @JvmField
    val DEFAULT: Float = 0f
}

/** The default shapes value (ComponentProvider's case 11). */
object ShapeTokens

/** The default elevation value (ComponentProvider's case 12). */
object ElevationTokens

/** The default flag set (ComponentProvider's case 19). */
object FlagDefaults

/** The flag local's key object, read before its default (false) is given. */
object FlagValues

/** The visibility setting's holder, read before its default (true) is given. */
object VisibilityValues : BooleanHolder

/** A color (packed, 0 for unspecified) with the mask of the parameters that take their defaults. */
class SpacingValues(@JvmField val color: Long, @JvmField val defaults: Int)
