// Stands in for Compose foundation's LazyItemScope under a second renamed name.
package lazy

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
