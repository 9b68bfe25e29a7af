// Stands in for kotlinx.coroutines' combine, whose latest values per flow are plain values (the slot type under a renamed name).
package app.model

typealias CombinedValue = Any
