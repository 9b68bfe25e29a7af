// Stands in for androidx.navigation's NavBackStackEntry under its renamed name.
package l7

typealias i_2 = androidx.navigation.NavBackStackEntry
