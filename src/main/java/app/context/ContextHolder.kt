package app.context

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** The context that screens read from composition; null until one is provided. */
object ContextHolder {
    val local = staticCompositionLocalOf<Context?> { null }
}
