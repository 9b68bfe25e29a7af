// Stands in for the foundation-layout RowScope type under another renamed name.
package layout

typealias RowLayoutScope = androidx.compose.foundation.layout.RowScope
