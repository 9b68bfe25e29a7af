// Stands in for the renamed time source: Kotlin's own kotlin.time.Clock (now() gives an Instant).
package clock

typealias Clock = kotlin.time.Clock
