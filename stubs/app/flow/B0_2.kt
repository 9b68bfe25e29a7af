// Stands in for kotlinx.coroutines' ReadonlyStateFlow (internal; what asStateFlow() returns) under its renamed name.
package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of the mutable flow [x]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class B0_2<T>(@JvmField val x: MutableStateFlow<T>) : StateFlow<T> by x
