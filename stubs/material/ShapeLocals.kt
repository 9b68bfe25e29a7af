// Stands in for the material3 LocalShapes composition local under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package material

import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

object ShapeLocals {
    @JvmField val localShapes: ProvidableCompositionLocal<Shapes> = LocalShapes
    @JvmField val shapes: ProvidableCompositionLocal<Shapes> = LocalShapes
    @JvmField val LOCAL: ProvidableCompositionLocal<Shapes> = LocalShapes
}
