package app.fallback

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.grok.screens.SingletonFactory

/** The composition local of the fallback; its default (factory 12) is [Fallback.defaultValue]. */
object FallbackLocals {
    @JvmField val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(SingletonFactory(12) as () -> Any?)
}
