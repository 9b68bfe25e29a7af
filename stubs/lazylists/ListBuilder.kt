// Stands in for foundation's LazyListScope under a renamed name.
package lazylists

typealias ListBuilder = androidx.compose.foundation.lazy.LazyListScope
