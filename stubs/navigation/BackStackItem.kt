// Stands in for navigation's NavBackStackEntry under a renamed name.
package navigation

typealias BackStackItem = androidx.navigation.NavBackStackEntry
