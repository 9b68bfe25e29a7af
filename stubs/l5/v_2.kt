// Stands in for Compose UI's ContentScale under its renamed name.
package l5

typealias v_2 = androidx.compose.ui.layout.ContentScale
