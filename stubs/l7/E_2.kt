// Stands in for androidx.navigation's NavOptionsBuilder under its renamed name.
package l7

typealias E_2 = androidx.navigation.NavOptionsBuilder
