package app.results

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.grok.screens.SingletonFactory

/** The composition local of a result; null (factory 27) where none was provided. */
object ResultHolder {
    @JvmField val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(SingletonFactory(27) as () -> Any?)
}
