// Stands in for the int state that a lazy list's scroll position keeps (index or offset), under a renamed name.
package counters

typealias CounterHolder = kotlin.Int
