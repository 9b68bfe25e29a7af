// Stands in for foundation-layout's BoxWithConstraintsScopeImpl (internal) under a renamed name: a box-with-constraints scope whose maxHeight() is its maximum height in dp.
package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class BoxLayoutImpl(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    /** The scope's maximum height, in dp. */
    fun maxHeight(): Float = maxHeight.value
}
