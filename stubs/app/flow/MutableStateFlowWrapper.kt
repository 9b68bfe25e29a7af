// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the name app.flow.MutableStateFlowWrapper.
package app.flow

typealias MutableStateFlowWrapper = kotlinx.coroutines.flow.MutableStateFlow<Any?>
