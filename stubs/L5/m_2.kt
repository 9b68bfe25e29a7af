// Stands in for the renamed Compose unit LayoutDirection.
package L5

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
