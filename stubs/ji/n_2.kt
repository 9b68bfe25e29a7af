// Stands in for okio.ByteString under its renamed name.
package ji

typealias n_2 = okio.ByteString
