// Stands in for Compose UI's HorizontalAlignmentLine under a renamed name.
package l5

typealias z_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
