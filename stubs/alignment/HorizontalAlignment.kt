// Stands in for Alignment.Horizontal under a renamed name.
package alignment

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
