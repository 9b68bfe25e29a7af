// Stands in for the foundation-layout PaddingValues type under a renamed name.
package layout

typealias Insets = androidx.compose.foundation.layout.PaddingValues
