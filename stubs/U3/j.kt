// Stands in for foundation's lazy-list content under its renamed name (U3.j): the LazyListScope that collects items.
package U3

typealias j = androidx.compose.foundation.lazy.LazyListScope
