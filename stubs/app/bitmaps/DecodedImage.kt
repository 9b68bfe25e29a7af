// Stands in for Coil's Image under a renamed name.
package app.bitmaps

typealias DecodedImage = coil3.Image
