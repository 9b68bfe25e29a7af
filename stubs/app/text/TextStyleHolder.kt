// Stands in for the Compose text TextStyle under a renamed name (its Default).
package app.text

typealias TextStyleHolder = androidx.compose.ui.text.TextStyle
