// Stands in for coil's ImageSource under its renamed name.
package j8

typealias w_2 = coil3.decode.ImageSource
