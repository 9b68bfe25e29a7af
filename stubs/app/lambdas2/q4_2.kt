// Stands in for androidx.compose.material3.SnackbarResult under its renamed name.
package app.lambdas2

typealias q4_2 = androidx.compose.material3.SnackbarResult
