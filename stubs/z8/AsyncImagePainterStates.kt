// Stands in for coil3-compose's AsyncImagePainter.State and its Success case under their renamed names (z8.g_2, z8.f_2).
package z8

typealias g_2 = coil3.compose.AsyncImagePainter.State

typealias f_2 = coil3.compose.AsyncImagePainter.State.Success
