// Stands in for Compose runtime's effect helpers under a renamed name (same members as O_2).
package z4

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ComposeRuntime {
    /** LaunchedEffect(key1, block). */
    @JvmStatic
    fun f(key1: Any?, block: Any, composer: Composer) = O_2.f(key1, block, composer)

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    fun e(key1: Any?, key2: Any?, block: Any, composer: Composer) = O_2.e(key1, key2, block, composer)

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    fun b(key1: Any?, effect: Function1<*, *>, composer: Composer) = O_2.b(key1, effect, composer)

    /** The coroutine scope of rememberCoroutineScope. */
    @JvmStatic
    fun i(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope = O_2.i(coroutineContext, composer)
}
