package tokens

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

object BorderColors {
    /** The border color: the content color at 20% opacity. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun current(composer: Composer): Color = composer.consume(LocalContentColor).copy(alpha = 0.2f)
}
