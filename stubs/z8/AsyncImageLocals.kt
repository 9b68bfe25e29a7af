// Stands in for coil3-compose's model equality delegate, its composition local and AsyncImagePainter.DefaultTransform under their renamed names (z8.a, z8.r_2.a, z8.i_2.W0).
package z8

import androidx.compose.runtime.ProvidableCompositionLocal
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalAsyncImageModelEqualityDelegate

typealias a = AsyncImageModelEqualityDelegate

object r_2 {
    /** LocalAsyncImageModelEqualityDelegate. */
    @JvmStatic
    val a: ProvidableCompositionLocal<AsyncImageModelEqualityDelegate>
        get() = LocalAsyncImageModelEqualityDelegate
}

object i_2 {
    /** AsyncImagePainter.DefaultTransform: every state as it is. */
    @JvmStatic
    val W0: (AsyncImagePainter.State) -> AsyncImagePainter.State
        get() = AsyncImagePainter.DefaultTransform
}
