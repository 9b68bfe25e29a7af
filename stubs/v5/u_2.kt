// Stands in for Compose UI's SemanticsNodeWithAdjustedBounds (internal) under its renamed name.
package v5

import android.graphics.Rect

/** The semantics node [a] with its bounds in the compose view, [adjustedBounds]. */
class u_2(@JvmField val a: t_2?, @JvmField val adjustedBounds: Rect)
