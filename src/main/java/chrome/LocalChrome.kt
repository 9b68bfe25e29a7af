package chrome

import androidx.compose.runtime.staticCompositionLocalOf

/** The chrome state of the screen; collapsed, with nothing to change, when none is provided. */
val LocalChrome = staticCompositionLocalOf { ChromeState({}, false) }
