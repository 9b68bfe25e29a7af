// A themed box that SwitchLambda's kind 7 restarts and no file shows, in its plainest form: the colour scheme and typography given, over the insets given.
package app.chat4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

object ThemeComposables {
    /**
     * A box in [modifier] padded by [insets] (none: no padding), under [colorScheme] and
     * [typography]. The focus manager, the node and the callback are taken as given; no file shows
     * what they do here.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun ThemedContent(
        colorScheme: ColorScheme,
        modifier: Modifier,
        typography: Typography,
        focusManager: FocusManager?,
        node: Any?,
        insets: WindowInsets?,
        onEvent: (Any?) -> Unit,
    ) {
        MaterialTheme(colorScheme = colorScheme, typography = typography) {
            Box(if (insets == null) modifier else modifier.windowInsetsPadding(insets))
        }
    }
}
