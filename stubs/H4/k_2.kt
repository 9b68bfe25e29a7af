// Stands in for Compose runtime's ComposableLambdaImpl (internal): type and constructor, under its renamed name.
package H4

import androidx.compose.runtime.internal.composableLambdaInstance

typealias k_2 = androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block). */
fun k_2(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)
