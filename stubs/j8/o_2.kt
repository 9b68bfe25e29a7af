// Stands in for coil-gif's frame-delay rewriting source (not served) under its renamed name.
package j8

typealias o_2 = app.decode.buffers.BufferedSourceWrapper
