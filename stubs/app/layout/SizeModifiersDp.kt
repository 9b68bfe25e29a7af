// Stands in for Compose foundation's padding and height modifiers under a renamed package, taking whole dp.
package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** padding(all.dp) */
fun Modifier.padding(all: Int): Modifier = padding(all.dp)

/** height(height.dp) */
fun Modifier.height(height: Int): Modifier = height(height.dp)
