package app.cache

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.grok.screens.SingletonFactory

/** The composition local of the dispatcher; its default (factory 20) is [DefaultDispatcher.instance]. */
object DispatcherHolder {
    @JvmField val key: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(SingletonFactory(20) as () -> Any?)
}
