// Stands in for coil's DecodeUtils (its GIF headers) under its renamed name.
package j8

typealias p_2 = app.decode.DecodeFlags
