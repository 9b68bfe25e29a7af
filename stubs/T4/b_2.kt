// Stands in for Compose's geometry Offset under its renamed name (its packed members are in L5/MergedLambdaCalls.kt).
package T4

typealias b_2 = androidx.compose.ui.geometry.Offset
