// Stands in for foundation-layout's ColumnScope under a renamed name.
package layout

typealias ColumnBlockScope = androidx.compose.foundation.layout.ColumnScope
