// Stands in for androidx.compose.material3.SnackbarHostState under its renamed name.
package u4

typealias h4_2 = androidx.compose.material3.SnackbarHostState
