package Sd

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The system bar look that a home page asks for: [lightBars] true for dark icons over a light page,
 * false for light icons, null to follow the theme. The home stack keeps one for each of its two
 * pages, hands it to the page through [Local], and applies the selected page's one to the window.
 */
class g_2 {
    var lightBars: Boolean? by mutableStateOf(null)

    companion object {
        /** The holder of the page being drawn (a detached one outside the home stack). */
        @JvmField
        val Local = staticCompositionLocalOf { g_2() }
    }
}
