// Stands in for Alignment.Horizontal under a renamed name.
package ui

typealias HorizontalAligner = androidx.compose.ui.Alignment.Horizontal
