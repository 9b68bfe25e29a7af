// Stands in for kotlinx.coroutines.flow.Flow (an element of combine's array) under the name app.flow.FlowSource.
package app.flow

typealias FlowSource = kotlinx.coroutines.flow.Flow<*>
