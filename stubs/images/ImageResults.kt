// Stands in for coil-compose's AsyncImagePainter states under renamed names.
package images

typealias ResultState = coil3.compose.AsyncImagePainter.State

typealias LoadedState = coil3.compose.AsyncImagePainter.State.Success

typealias ImageResult = coil3.compose.AsyncImagePainter.State.Error
