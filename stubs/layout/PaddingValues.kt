// Stands in for the foundation-layout PaddingValues type under another package.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
