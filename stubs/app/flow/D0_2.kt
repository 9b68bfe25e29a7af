// Stands in for kotlinx.coroutines.flow.SharedFlow under its renamed name.
package app.flow

typealias D0_2 = kotlinx.coroutines.flow.SharedFlow<*>
