// Stands in for an image loader's painter state (the request data, its size and the painter) under a renamed name.
package app.imagestate

import androidx.compose.ui.graphics.painter.Painter

data class ImageUiState(val data: Any?, val size: Long, val painter: Painter?)
