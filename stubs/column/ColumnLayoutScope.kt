// Stands in for foundation-layout's ColumnScope under a renamed name.
package column

typealias ColumnLayoutScope = androidx.compose.foundation.layout.ColumnScope
