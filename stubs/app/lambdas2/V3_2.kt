// Stands in for androidx.compose.material3.SheetState under its renamed name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas2

typealias V3_2 = androidx.compose.material3.SheetState
