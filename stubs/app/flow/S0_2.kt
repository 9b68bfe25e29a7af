// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its renamed name.
package app.flow

typealias S0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
