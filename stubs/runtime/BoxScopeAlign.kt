// Stands in for foundation-layout's BoxScope.align as compiled-form code calls it (the scope first, then the modifier).
package runtime

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** with(scope) { modifier.align(alignment) } */
fun BoxScope.align(modifier: Modifier?, alignment: Alignment): Modifier = with(this) { (modifier ?: Modifier).align(alignment) }
