// Stands in for kotlinx.coroutines.flow.Flow under the name app.flow.Flow.
@file:JvmName("FlowAliasKt")

package app.flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
