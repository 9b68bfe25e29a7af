// Stands in for kotlinx.coroutines.CoroutineScope under the package coroutines.
@file:JvmName("CoroutineScopeAliasKt")

package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
