// Stands in for coil3.ImageLoader under its renamed name.
package y8

typealias t_2 = coil3.ImageLoader
