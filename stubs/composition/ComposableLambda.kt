// Stands in for Compose runtime's ComposableLambdaImpl (internal): type and constructor, under a renamed name.
package composition

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block). */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)
