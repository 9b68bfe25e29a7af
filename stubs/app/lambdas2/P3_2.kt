// Stands in for androidx.compose.material3.Shapes under its renamed name, with its renamed fields (d: large, e: extraLarge).
package app.lambdas2

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

typealias P3_2 = Shapes

val Shapes.d: CornerBasedShape get() = large
val Shapes.e: CornerBasedShape get() = extraLarge
