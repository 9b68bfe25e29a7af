package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local with no value until one is provided.
 */
object LocalKeys {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
