// Stands in for Compose runtime's composable-lambda factory (rememberComposableLambda) under a renamed name.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda as realRememberComposableLambda
import composebridge.runComposable

object ComposableLambda2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda {
        var result: ComposableLambda? = null
        runComposable(composer) { result = realRememberComposableLambda(key, true, block) }
        return result!!
    }
}
