// Stands in for foundation-layout's BoxScope and ColumnScope under the renamed names of material3's slot content.
package material

typealias ContentSlot = androidx.compose.foundation.layout.BoxScope

typealias ItemScope = androidx.compose.foundation.layout.ColumnScope
