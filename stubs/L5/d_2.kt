// Stands in for the renamed Compose unit Density(density, fontScale) implementation.
package L5

import androidx.compose.ui.unit.Density

typealias d_2 = Density

fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
