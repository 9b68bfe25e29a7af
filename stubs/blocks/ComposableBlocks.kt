// Stands in for Compose runtime's composable lambdas (the block type and rememberComposableLambda) under renamed names.
package blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A composable block in compiled form: (argument, composer, changed flags). */
typealias ComposableBlock = Function3<Any?, Any?, Any?, Any?>

object ComposableBlocks {
    /** rememberComposableLambda(key, tracked = true, block), as H4.l.c does. */
    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda = H4.l.c(key, block, composer)
}
