package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An indeterminate circular spinner in [color]. */
@Composable
fun LoadingSpinner(color: Color) {
    CircularProgressIndicator(color = color)
}
