// Stands in for the foundation-layout RowScope type under a renamed name.
package layout

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
