// Stands in for a bound property reference (KProperty0, e.g. labelSize::value) under a renamed name.
package values

typealias ValueProvider = kotlin.reflect.KProperty0<*>
