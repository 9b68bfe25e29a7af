// Stands in for the kotlinx.serialization.Serializable annotation under its renamed name.
package Dh

typealias e_2 = kotlinx.serialization.Serializable
