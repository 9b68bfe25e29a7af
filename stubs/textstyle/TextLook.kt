// Stands in for Compose UI text's TextStyle under a renamed name.
package textstyle

typealias TextLook = androidx.compose.ui.text.TextStyle
