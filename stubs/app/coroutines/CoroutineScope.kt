// Stands in for kotlinx.coroutines.CoroutineScope under the package app.coroutines.
@file:JvmName("CoroutineScopeAliasKt")

package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
