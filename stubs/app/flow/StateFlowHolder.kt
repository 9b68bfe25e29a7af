// Stands in for kotlinx.coroutines.flow.StateFlow under the name app.flow.StateFlowHolder.
package app.flow

typealias StateFlowHolder = kotlinx.coroutines.flow.StateFlow<Any?>
