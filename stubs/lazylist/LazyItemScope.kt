// Stands in for Compose foundation's LazyItemScope under a renamed name.
package lazylist

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
