package n1

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/** Restart block of the icon action button: runs it again with the caller's flags, the low bit forced on. */
class s_2(
    private val icon: Any?,
    private val contentDescription: String,
    private val onClick: Function0<*>,
    private val style: g_2,
    private val modifier: Any?,
    private val shape: Any?,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val tint: Any?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UiHelpers.IconActionButton(
            icon.cast(), contentDescription, onClick, style, modifier.cast(), shape.cast(), enabled, isLoading, tint.cast(),
            composer as Composer, z4.k_2.z(changed or 1), defaults,
        )
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
