// Stands in for Compose text's TextLayoutResult under a renamed name.
package layoutinfo

typealias LayoutSnapshot = androidx.compose.ui.text.TextLayoutResult
