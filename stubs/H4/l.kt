// Stands in for Compose runtime's composable-lambda factory (rememberComposableLambda) under a renamed name.
package H4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import composebridge.runComposable

object l {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda {
        var result: ComposableLambda? = null
        runComposable(composer) { result = rememberComposableLambda(key, true, block) }
        return result!!
    }
}
