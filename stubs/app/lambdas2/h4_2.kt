// Stands in for androidx.compose.material3.SnackbarHostState under its renamed name.
package app.lambdas2

typealias h4_2 = androidx.compose.material3.SnackbarHostState
