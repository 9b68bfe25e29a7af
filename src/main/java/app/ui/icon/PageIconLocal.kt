package app.ui.icon

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf

/** The icon of the page being drawn. */
object PageIconLocal {
    val local = staticCompositionLocalOf<PageIcon?> { null }

    fun provide(icon: PageIcon): ProvidedValue<PageIcon?> = local provides icon
}
