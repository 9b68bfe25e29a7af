// Stands in for material3's LocalContentColor under a renamed name (typed for callers in compiled Java form, which provide boxed Colors).
package app.lambdas2

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalContent {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val COLOR: ProvidableCompositionLocal<Any?> = LocalContentColor as ProvidableCompositionLocal<Any?>
}
