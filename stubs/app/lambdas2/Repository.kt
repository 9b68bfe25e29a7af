// Stands in for Material3's SnackbarHostState under its renamed name.
package app.lambdas2

typealias Repository = androidx.compose.material3.SnackbarHostState
