// Stands in for Compose UI's Modifier.then under its renamed name.
package U4

import androidx.compose.ui.Modifier

/** then(other): this modifier followed by [other]. */
fun Modifier.x0(other: Modifier): Modifier = then(other)
