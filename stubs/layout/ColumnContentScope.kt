// Stands in for the foundation-layout ColumnScope type under a renamed name.
package layout

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
