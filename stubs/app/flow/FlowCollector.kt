// Stands in for kotlinx.coroutines.flow.FlowCollector under the name app.flow.FlowCollector.
@file:JvmName("FlowCollectorAliasKt")

package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
