// Stands in for coil3.Uri under its renamed name.
package y8

typealias z_2 = coil3.Uri
