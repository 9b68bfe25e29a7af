// Stands in for the material3 SnackbarHostState under another package.
package material

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
