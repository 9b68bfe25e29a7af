package reasoning

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon beside a finished reasoning block's header. */
val ReasoningIcon: ImageVector
    get() = Icons.Filled.Star
