// Stands in for foundation's MutatePriority under a renamed name (the priority that a scroll runs at).
package app.cache

typealias CacheHolder = androidx.compose.foundation.MutatePriority
