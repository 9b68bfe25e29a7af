// Stands in for Compose foundation's PaddingValues under a renamed package.
package app.layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
