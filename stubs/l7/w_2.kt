// Stands in for androidx.navigation's NavDestination under its renamed name.
package l7

typealias w_2 = androidx.navigation.NavDestination
