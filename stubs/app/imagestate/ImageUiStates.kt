// Stands in for ImageUiState.copy with its defaults mask (bits 0, 1, 2: keep data, size, painter).
package app.imagestate

import androidx.compose.ui.graphics.painter.Painter

object ImageUiStates {
    @JvmStatic
    fun copyWith(state: ImageUiState, data: Any?, size: Long, painter: Painter?, mask: Int): ImageUiState =
        state.copy(
            data = if ((mask and 1) != 0) state.data else data,
            size = if ((mask and 2) != 0) state.size else size,
            painter = if ((mask and 4) != 0) state.painter else painter
        )
}
