package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import app.chat.ChatPreferences

/** The composition locals that the input bars read: the focus manager and the chat's preferences. */
object LocalContext {
    /** The focus manager (Compose UI's LocalFocusManager). */
    @JvmField
    val FOCUS: ProvidableCompositionLocal<FocusManager> = LocalFocusManager

    /** The focus manager, under the name the reply field reads it by. */
    @JvmField
    val localFocus: ProvidableCompositionLocal<FocusManager> = LocalFocusManager

    /** The chat's preferences, when a screen provides them; none by default. */
    @JvmField
    val localPreferences: ProvidableCompositionLocal<ChatPreferences?> = staticCompositionLocalOf { null }
}
