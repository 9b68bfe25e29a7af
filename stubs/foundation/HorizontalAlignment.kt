// Stands in for Compose foundation's WindowInsets type under a renamed name (left and right edges read in pixels).
package foundation

typealias HorizontalAlignment = androidx.compose.foundation.layout.WindowInsets
