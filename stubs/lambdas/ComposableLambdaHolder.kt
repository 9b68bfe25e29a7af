// Stands in for Compose runtime's ComposableLambdaImpl (internal): type and constructor, under a renamed name.
package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambdaHolder = androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block). */
fun ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)
