// Stands in for Compose runtime's composableLambda (remembered composable lambdas) under a renamed name.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object LambdaFactory {
    /** The composable lambda for [block], remembered in [composer] under [key]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
