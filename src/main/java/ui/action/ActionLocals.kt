package ui.action

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.grok.screens.SingletonFactory

/** The composition local of the actions; null (factory 23) where none were provided. */
object ActionLocals {
    @JvmField val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(SingletonFactory(23) as () -> Any?)
}
